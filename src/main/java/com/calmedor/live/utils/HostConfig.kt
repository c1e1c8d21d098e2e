/*
 * An immutable value that holds a default host plus host and country lookup maps.
 */
package com.calmedor.live.utils

data class HostConfig(
    val defaultHost: String,
    val hosts: Map<String, String>,
    val countryMap: Map<String, String>
)
