#!/usr/bin/env bash
# Prepares the build: the sources to compile, the AARs' classes and the linked resources.
# Called by Maven in generate-sources with the build directory; run from the project's root.
#  1. Copies src/main/java into $B/java-src, less the files in excluded-sources.txt and the
#     first commit's R files (aapt2 generates R with their ids).
#  2. Unpacks each AAR (Maven copied them into $B/aars) and its classes.jar and libs/*.jar into
#     $B/classes, so that kotlinc, javac and the tests see them.
#  3. Links src/main/res and the AARs' res with Debian's aapt2 against framework-res.apk,
#     keeping the ids of the first commit's R files, and writes R classes and $B/app.apk
#     (which holds src/main/assets too).
set -euo pipefail
ROOT=$(cd "$(dirname "$0")/.." && pwd)
B=${1:-$ROOT/target}
LIST=${2:-$ROOT/excluded-sources.txt}
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
cd "$ROOT"
mkdir -p "$B"

# 1. sources
{ grep -v '^\s*\(#\|$\)' "$LIST" || true; } | awk '{print "./" $1}' > "$B/excludes.txt"
printf '%s\n' './com/calmedor/live/R.java' './com/calmedor/live/R$*.java' './eightbitlab/com/blurview/R$*.java' >> "$B/excludes.txt"
rm -rf "$B/java-src" && mkdir -p "$B/java-src"
tar -C src/main/java --anchored --exclude-from="$B/excludes.txt" -cf - . | tar -C "$B/java-src" -xpf -

# 2. AAR classes (Maven copied the AARs into $B/aars)
for aar in "$B"/aars/*.aar; do
  dir="$B/aar/$(basename "$aar" .aar)"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -qo "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$dir" 2>/dev/null || true
  fi
done
if [ ! -f "$B/aar.stamp" ] || [ ! -f "$B/aar-classes.txt" ] || [ -n "$(find "$B/aar" -name classes.jar -newer "$B/aar.stamp" | head -1)" ]; then
  rm -rf "$B/classes" && mkdir -p "$B/classes"
  for jar in "$B"/aar/*/classes.jar "$B"/aar/*/libs/*.jar; do
    if [ -f "$jar" ]; then
      unzip -qo "$jar" -d "$B/classes" -x 'META-INF/MANIFEST.MF' 'module-info.class' 'META-INF/versions/*' 2>/dev/null || true
    fi
  done
  # SmartRefreshLayout's AARs are built against the Support Library: point them at AndroidX.
  java -cp "$B/tools/asm.jar:$B/tools/asm-commons.jar" build/Jetify.java "$B/classes/com/scwang"
  (cd "$B/classes" && find . -type f | sort) > "$B/aar-classes.txt"
  touch "$B/aar.stamp"
fi
# Classes compiled by an earlier build go, so that none stands in for a source now left out.
(cd "$B/classes" && find . -type f | sort | comm -23 - "$B/aar-classes.txt" | xargs -r rm -f)

# 3. resources
FLAT="$B/res-flat"
mkdir -p "$FLAT"
sed -i '/<attr name="android:lStar"\/>/d' "$B/aar/androidx.core.core/res/values/values.xml"
OVERLAYS=()
PACKAGES=()
for dir in "$B"/aar/*/; do
  name=$(basename "$dir")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    if [ ! -f "$FLAT/$name.zip" ]; then
      aapt2 compile --dir "$dir/res" -o "$FLAT/$name.zip"
    fi
    OVERLAYS+=(-R "$FLAT/$name.zip")
  fi
done
rm -f "$FLAT/app.zip"
aapt2 compile --dir src/main/res -o "$FLAT/app.zip"

# Stable ids from the first commit's R files: "package:type/name = 0x7f......" a line. R names a
# style "A_B" where the resource is "A.B": the dotted name is taken where res/values declares it.
grep -rho '<style name="[^"]*"' src/main/res/values* | cut -d'"' -f2 | sort -u > "$B/style-names.txt"
awk '
  FILENAME ~ /style-names.txt$/ { dotted = $0; gsub(/\./, "_", dotted); style[dotted] = $0; next }
  FNR == 1 { type = FILENAME; sub(/.*R\$?/, "", type); sub(/\.java$/, "", type) }
  /static final class [a-z]+/ { match($0, /class [a-z]+/); type = substr($0, RSTART + 6, RLENGTH - 6) }
  type != "styleable" && /public static int [A-Za-z0-9_]+ *= *(0x)?[0-9a-fA-F]+;/ {
    line = $0; sub(/.*public static int /, "", line); gsub(/[ ;]/, "", line)
    split(line, kv, "="); name = kv[1]; value = kv[2]
    if (type == "style" && (name in style)) name = style[name]
    if (value !~ /^0x/) value = sprintf("0x%08x", value)
    print "com.calmedor.live:" type "/" name " = " value
  }' "$B/style-names.txt" src/main/java/com/calmedor/live/R.java src/main/java/com/calmedor/live/R\$*.java > "$B/stable-ids.txt"

rm -rf "$B/generated-sources/r" && mkdir -p "$B/generated-sources/r"
# The in-tree pieces of BlurView and ClearScreenLayout read their own R.
PACKAGES+=(eightbitlab.com.blurview com.solratra.android.clearscreen)
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | sort -u | grep -vx 'com.calmedor.live' | paste -sd: -)
aapt2 link -I "$FRAMEWORK" --manifest src/main/AndroidManifest.xml -o "$B/app.apk" \
  --java "$B/generated-sources/r" --extra-packages "$EXTRA" --auto-add-overlay \
  --stable-ids "$B/stable-ids.txt" "${OVERLAYS[@]}" -R "$FLAT/app.zip" -A src/main/assets
# androidx.core reads ColorStateListItem_android_lStar, whose attr the API-29 framework lacks (its
# line was dropped above): give the field the index of the library's own lStar attr.
sed -i 's/^\(\s*public static final int ColorStateListItem_lStar=\([0-9]*\);\)/\1\n    public static final int ColorStateListItem_android_lStar=\2;/' \
  "$B/generated-sources/r/androidx/core/R.java"

# Robolectric finds the linked resources through this file on the test class path.
mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/app.apk
android_custom_package=com.calmedor.live
EOF
