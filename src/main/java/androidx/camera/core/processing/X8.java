/*
 * Lets implementers build a fragment shader from two strings; the default gives null.
 */
package androidx.camera.core.processing;

public interface X8 {
    default String createFragmentShader(String str, String str2) {
        return null;
    }
}
