/*
 * Wraps a required map from string keys to non-null values.
 */
package app.event

data class PostKinesisEvent(var data: Map<String, Any>)
