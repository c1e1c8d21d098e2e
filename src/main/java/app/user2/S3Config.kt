package app.user2

import app.annotations.JsonAnnotations

/**
 * S3 配置信息
 *
 * @property accessKey 访问密钥ID，JSON字段名: AccessKeyId
 * @property secretKey 密钥，JSON字段名: SecretAccessKey
 * @property sessionToken 会话令牌，JSON字段名: SessionToken
 * @property enableAcceleration 是否启用加速，JSON字段名: EnableAcceleration
 */
data class S3Config (
    @JsonAnnotations.NameAlias("AccessKeyId")
    val accessKey: String = "",

    @JsonAnnotations.NameAlias("SecretAccessKey")
    val secretKey: String = "",

    @JsonAnnotations.NameAlias("SessionToken")
    val sessionToken: String = "",

    @JsonAnnotations.NameAlias("EnableAcceleration")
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
