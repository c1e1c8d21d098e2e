package app.user2

import com.google.gson.annotations.SerializedName

/**
 * S3 配置信息
 *
 * @property accessKey 访问密钥ID，JSON字段名: AccessKeyId
 * @property secretKey 密钥，JSON字段名: SecretAccessKey
 * @property sessionToken 会话令牌，JSON字段名: SessionToken
 * @property enableAcceleration 是否启用加速，JSON字段名: EnableAcceleration
 */
data class S3Config (
    @SerializedName("AccessKeyId")
    val accessKey: String = "",

    @SerializedName("SecretAccessKey")
    val secretKey: String = "",

    @SerializedName("SessionToken")
    val sessionToken: String = "",

    @SerializedName("EnableAcceleration")
    val enableAcceleration: Boolean = false,
){
    /**
     * Replaces the generated data-class text. The label reads S3ConfigModel instead of the class
     * name, and fields print in constructor order.
     */
    override fun toString(): String {
        return "S3ConfigModel(accessKey=$accessKey, secretKey=$secretKey, sessionToken=$sessionToken, enableAcceleration=$enableAcceleration)"
    }
}
