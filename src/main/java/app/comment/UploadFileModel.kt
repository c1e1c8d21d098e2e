/*
 * Records one file to upload: its local path, upload key and URL, and a finished flag. The
 * hand-written equals, hashCode and toString each use exactly these four properties.
 */
package app.comment

data class UploadFileModel(
    var path: String = "",
    var uploadKey: String = "",
    var uploadUrl: String = "",
    var finish: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UploadFileModel) return false
        if (path != other.path) return false
        if (uploadKey != other.uploadKey) return false
        if (uploadUrl != other.uploadUrl) return false
        if (finish != other.finish) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the four property hashes in declaration order with multiplier 31, over the same
        // properties equals compares, so equal instances get equal hashes.
        var result = path.hashCode()
        result = 31 * result + uploadKey.hashCode()
        result = 31 * result + uploadUrl.hashCode()
        result = 31 * result + finish.hashCode()
        return result
    }

    override fun toString(): String {
        return "UploadFileModel(path=$path, uploadKey=$uploadKey, uploadUrl=$uploadUrl, finish=$finish)"
    }
}
