package com.calmedor.live.utils

import android.content.Context
import android.util.Base64
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.InputStreamReader
import java.security.KeyFactory
import java.security.interfaces.RSAPrivateKey
import java.security.interfaces.RSAPublicKey
import java.security.spec.PKCS8EncodedKeySpec
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher

object RsaUtils {
    /**
     * Loads the public key string from app assets.
     * @param context Context to access assets
     * @return Public key string (PEM content without header and footer), or null if failed
     */
    fun loadPublicKeyStringFromAssets(context: Context): String? {
        // Any failure, such as a missing asset or a read error, is printed and turned into null
        // rather than thrown.
        return try {
            // Open the public key file from assets
            val inputStream = context.assets.open("public_key.pem")
            val reader = BufferedReader(InputStreamReader(inputStream))
            // Read all lines and combine them
            val keyBuilder = StringBuilder()
            var line: String?
            while (reader.readLine().also { line = it } != null) {
                // Skip header and footer lines
                if (line?.contains("BEGIN") == false && line?.contains("END") == false) {
                    keyBuilder.append(line)
                }
            }
            reader.close()
            keyBuilder.toString()
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /**
     * Private key decryption
     * @param str Base64 encoded encrypted data
     * @param privateKey Private key string (PKCS#8 format)
     * @return Decrypted string
     */
    fun privateDecrypt(str: String, privateKey: String): String {
        // The input must be Base64, and an invalid string makes decode throw.
        val encryptedBytes = Base64.decode(str, Base64.DEFAULT)
        val privateKeyBytes = Base64.decode(privateKey, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val rsaKey = keyFactory.generatePrivate(keySpec) as RSAPrivateKey
        
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, rsaKey)
        
        // Each RSA ciphertext block is exactly the modulus length. A 2048-bit key gives 256 bytes,
        // so the input must be whole blocks as written by the encrypt methods.
        val maxBlockSize = rsaKey.modulus.bitLength() / 8
        val decryptedBytes = ByteArrayOutputStream()
        var offset = 0
        
        // An empty input skips the loop and returns an empty string.
        while (offset < encryptedBytes.size) {
            val length = minOf(encryptedBytes.size - offset, maxBlockSize)
            // Each block is decrypted on its own. doFinal resets the cipher, so the same instance
            // serves every block.
            val block = cipher.doFinal(encryptedBytes, offset, length)
            decryptedBytes.write(block)
            offset += length
        }
        
        val result = decryptedBytes.toByteArray()
        decryptedBytes.close()
        // This decodes with the platform default charset, UTF-8 on Android, which matches the
        // Kotlin toByteArray used on encryption.
        return String(result)
    }

    /**
     * Private key encryption
     * @param str Data to be encrypted
     * @param privateKey Private key string (PKCS#8 format)
     * @return Base64 encoded encrypted data
     */
    fun privateEncrypt(str: String, privateKey: String): String {
        val privateKeyBytes = Base64.decode(privateKey, Base64.DEFAULT)
        val keySpec = PKCS8EncodedKeySpec(privateKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val rsaKey = keyFactory.generatePrivate(keySpec) as RSAPrivateKey
        
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey)
        
        // PKCS#1 padding takes 11 bytes of each block
        val maxBlockSize = (rsaKey.modulus.bitLength() / 8) - 11
        val dataBytes = str.toByteArray()
        val encryptedBytes = ByteArrayOutputStream()
        var offset = 0
        
        while (offset < dataBytes.size) {
            val length = minOf(dataBytes.size - offset, maxBlockSize)
            val block = cipher.doFinal(dataBytes, offset, length)
            encryptedBytes.write(block)
            offset += length
        }
        
        val result = encryptedBytes.toByteArray()
        encryptedBytes.close()
        // DEFAULT wraps the output with line breaks, which Base64.decode with DEFAULT accepts on
        // the decrypt side.
        return Base64.encodeToString(result, Base64.DEFAULT)
    }

    /**
     * Public key decryption
     * @param str Base64 encoded encrypted data
     * @param publicKey Public key string (X.509 format)
     * @return Decrypted string
     */
    fun publicDecrypt(str: String, publicKey: String): String {
        val encryptedBytes = Base64.decode(str, Base64.DEFAULT)
        val publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val rsaKey = keyFactory.generatePublic(keySpec) as RSAPublicKey
        
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.DECRYPT_MODE, rsaKey)
        
        // The chunk size is the full modulus length here because the input is ciphertext, not
        // plaintext.
        val maxBlockSize = rsaKey.modulus.bitLength() / 8
        val decryptedBytes = ByteArrayOutputStream()
        var offset = 0
        
        while (offset < encryptedBytes.size) {
            val length = minOf(encryptedBytes.size - offset, maxBlockSize)
            val block = cipher.doFinal(encryptedBytes, offset, length)
            decryptedBytes.write(block)
            offset += length
        }
        
        val result = decryptedBytes.toByteArray()
        decryptedBytes.close()
        return String(result)
    }

    /**
     * Public key encryption
     * @param str Data to be encrypted
     * @param publicKey Public key string (X.509 format)
     * @return Base64 encoded encrypted data
     */
    fun publicEncrypt(str: String, publicKey: String): String {
        val publicKeyBytes = Base64.decode(publicKey, Base64.DEFAULT)
        val keySpec = X509EncodedKeySpec(publicKeyBytes)
        val keyFactory = KeyFactory.getInstance("RSA")
        val rsaKey = keyFactory.generatePublic(keySpec) as RSAPublicKey
        
        val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
        cipher.init(Cipher.ENCRYPT_MODE, rsaKey)
        
        // PKCS#1 padding takes 11 bytes of each block
        val maxBlockSize = (rsaKey.modulus.bitLength() / 8) - 11
        val dataBytes = str.toByteArray()
        val encryptedBytes = ByteArrayOutputStream()
        var offset = 0
        
        while (offset < dataBytes.size) {
            val length = minOf(dataBytes.size - offset, maxBlockSize)
            val block = cipher.doFinal(dataBytes, offset, length)
            encryptedBytes.write(block)
            offset += length
        }
        
        val result = encryptedBytes.toByteArray()
        encryptedBytes.close()
        return Base64.encodeToString(result, Base64.DEFAULT)
    }
}
