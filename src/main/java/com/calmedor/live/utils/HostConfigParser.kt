/*
 * Parses a small YAML-like host list line by line and picks a host for a country code. A section
 * variable tracks the current header. Lines under hosts: fill the env-to-host map, lines under
 * country: fill the country-to-env map, and default: or any other header ends the section.
 */
package com.calmedor.live.utils

object HostConfigParser {
    fun parse(yaml: String): HostConfig {
        var default = ""
        val envToHost = mutableMapOf<String, String>()
        val countryToEnv = mutableMapOf<String, String>()

        var section = ""
        for (line in yaml.lines()) {
            val trimmed = line.trim()
            if (trimmed.startsWith("#") || trimmed.isEmpty()) continue

            when {
                trimmed.startsWith("default:") -> {
                    default = trimmed.substringAfter("default:").trim()
                    section = ""
                }

                trimmed == "hosts:" -> section = "hosts"
                trimmed == "country:" -> section = "country"

                trimmed.endsWith(":") -> section = ""

                else -> {
                    when (section) {
                        "hosts" -> {
                            if (trimmed.contains(": ")) {
                                val env = trimmed.substringBefore(":").trim()
                                val url = trimmed.substringAfter(": ").trim()
                                envToHost[env] = url
                            }
                        }

                        "country" -> {
                            if (trimmed.contains(": ")) {
                                // Codes are uppercased here and in selectHost, so us and US match.
                                val code = trimmed.substringBefore(":").trim().uppercase()
                                val env = trimmed.substringAfter(": ").trim()
                                countryToEnv[code] = env
                            }
                        }
                    }
                }
            }
        }

        return HostConfig(default, envToHost, countryToEnv)
    }

    fun selectHost(config: HostConfig, country: String): String {
        val env = config.countryMap[country.uppercase()]
        // Unknown countries, and envs missing from hosts, fall back to the default host.
        return config.hosts[env] ?: config.defaultHost
    }
}
