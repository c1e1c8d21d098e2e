package app.room.model

import app.annotations.JsonAnnotations

/**
 * count reads the remain_count key and stays 0 when it is missing.
 */
data class RedEnvelopeConfigModel(
    @JsonAnnotations.NameAlias("remain_count") var count: Int = 0
)
