// Rewrites Support Library references in class files to their AndroidX classes, in place (for SmartRefreshLayout 2.1.0).
import java.nio.file.*;
import java.util.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

public class Jetify {
    /**
     * Entries are tried top to bottom and the first matching prefix wins, so narrower prefixes
     * must stay above broader ones that share their start: android/support/v4/view/ViewPager$1
     * becomes androidx/viewpager/widget/ViewPager$1 only because its entry comes before
     * android/support/v4/view/.
     */
    static final String[][] MAP = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/v4/view/animation/", "androidx/interpolator/view/animation/"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/content/", "androidx/core/content/"},
        {"android/support/v4/widget/", "androidx/core/widget/"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
    };

    public static void main(String[] args) throws Exception {
        Remapper remapper = new Remapper() {
            @Override public String map(String name) {
                // Names arrive in internal, slash-separated form, and only the matched prefix is
                // swapped: android/support/annotation/NonNull becomes androidx/annotation/NonNull,
                // while unmatched names come back unchanged.
                for (String[] m : MAP) if (name.startsWith(m[0])) return m[1] + name.substring(m[0].length());
                return name;
            }
        };
        for (String dir : args) {
            try (var files = Files.walk(Paths.get(dir))) {
                // Adapting the stream to an Iterable lets the loop body throw the checked
                // IOException of readAllBytes and write, which a forEach lambda could not.
                for (Path p : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                    ClassReader reader = new ClassReader(Files.readAllBytes(p));
                    // Flag 0 keeps the input's max stack sizes and frames as they are instead of
                    // recomputing them.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    Files.write(p, writer.toByteArray());
                }
            }
        }
    }
}
