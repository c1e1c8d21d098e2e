/*
 * Builds one sprite's image key, matte key and frame list from either a JSON object or a protobuf
 * SpriteEntity. Each frame becomes a FrameData, and a frame whose first shape is a keep marker
 * takes over the previous frame's shapes.
 */
package graphics.clip

import com.opensource.svgaplayer.proto.FrameEntity
import com.opensource.svgaplayer.proto.SpriteEntity
import org.json.JSONObject

class SpriteData {
    val imageKey: String?
    val frames: List<FrameData>
    val matteKey: String?

    constructor(obj: JSONObject) {
        // optString never yields null, so a missing key gives an empty string on the JSON path.
        imageKey = obj.optString("imageKey")
        matteKey = obj.optString("matteKey")
        frames = buildList {
            obj.optJSONArray("frames")?.let { json ->
                for (i in 0 until json.length()) {
                    // Entries that are not JSON objects are skipped and never become the previous
                    // frame.
                    json.optJSONObject(i)?.let { item ->
                        val frame = FrameData(item)
                        // A "keep" frame reuses the shapes of the previous frame
                        if (frame.shapes.isNotEmpty() && frame.shapes.first().isKeep && isNotEmpty()) {
                            // Chains carry through: frames A, keep, keep all end with A's shapes,
                            // since each keep frame copies its already-replaced predecessor.
                            frame.shapes = last().shapes
                        }
                        add(frame)
                    }
                }
            }
        }
    }

    constructor(obj: SpriteEntity) {
        imageKey = obj.imageKey
        matteKey = obj.matteKey
        frames = buildList {
            obj.frames?.let { json ->
                for ((index, item) in json.withIndex()) {
                    val frame = FrameData(item)
                    // A "keep" frame reuses the shapes of the previous frame
                    if (frame.shapes.isNotEmpty() && frame.shapes.first().isKeep &&
                        index > 0
                    ) {
                        // Every item is added, so index - 1 is always the previously added frame.
                        frame.shapes = get(index - 1).shapes
                    }
                    add(frame)
                }
            }
        }
    }
}
