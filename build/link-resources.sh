#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, links the app's resources with theirs through
# Debian's aapt into the resource package Robolectric loads, and writes Robolectric's test config.
# Usage: build/link-resources.sh <target dir>   (run by the pom in generate-sources)
set -euo pipefail
T=$1
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt > /dev/null || [ ! -f "$FRAMEWORK" ]; then
    apt-get update -qq && apt-get install -y -qq aapt android-framework-res > /dev/null
fi
X=$T/aars/x
mkdir -p "$X" "$T/classes/.aars" "$T/aars/test-classes" "$T/generated-sources/r"
# Builds that run at once share target/: one links at a time, and files change only when their content does.
exec 9> "$T/aars/.lock"
flock 9

S_ARGS=()
PACKAGES=()
for aar in "$T"/aars/main/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$X/$name
    if [ ! -f "$T/classes/.aars/$name" ] || [ "$aar" -nt "$T/classes/.aars/$name" ]; then
        rm -rf "$dir"
        unzip -qo "$aar" -d "$dir"
        # aapt2-era syntax that aapt v1 rejects.
        find "$dir" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
            -e 's#<attr format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
        for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
            [ -f "$jar" ] && unzip -qo "$jar" -d "$T/classes"
        done
        touch "$T/classes/.aars/$name"
    fi
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        S_ARGS+=(-S "$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
        PACKAGES+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done

# AARs only the tests need (androidx.test and the like) go to surefire's extra class path folder.
for aar in "$T"/aars/test/*.aar; do
    name=$(basename "$aar" .aar)
    [ -f "$T/aars/main/$name.aar" ] || [ -f "$T/aars/test-classes/.$name" ] && continue
    unzip -qo "$aar" classes.jar -d "$T/aars/tmp" && unzip -qo "$T/aars/tmp/classes.jar" -d "$T/aars/test-classes"
    rm -rf "$T/aars/tmp"
    touch "$T/aars/test-classes/.$name"
done

# framework-res.apk is API 29; androidx.core uses android:attr/lStar (API 31): a tiny package supplies it.
L=$T/lstar
if [ ! -f "$L/lstar.apk" ]; then
    mkdir -p "$L/res/values"
    echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$L/AndroidManifest.xml"
    echo '<resources><attr name="lStar" format="float"/><public type="attr" name="lStar" id="0x01010647"/></resources>' > "$L/res/values/attrs.xml"
    aapt package -x -f -M "$L/AndroidManifest.xml" -S "$L/res" -I "$FRAMEWORK" -F "$L/lstar.apk" 2>/dev/null
fi

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
NEW=$T/aars/link
rm -rf "$NEW" && mkdir -p "$NEW/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${S_ARGS[@]}" \
    -A src/main/assets -I "$FRAMEWORK" -I "$L/lstar.apk" -J "$NEW/r" \
    --extra-packages "$EXTRA" -F "$NEW/tyrj.ap_" 2>&1 | grep -v -e 'entryCount' -e '^$' >&2 || true
[ -f "$NEW/tyrj.ap_" ] || { echo "aapt failed" >&2; exit 1; }
mv -f "$NEW/tyrj.ap_" "$T/tyrj.ap_"
# The committed R classes stand: the ones aapt wrote over them are dropped.
rm -f "$NEW/r/com/minofen/tyrj/R.java" "$NEW/r/com/example/jingbin/cloudreader/R.java"
(cd "$NEW/r" && find . -name '*.java') | while read -r f; do
    if ! cmp -s "$NEW/r/$f" "$T/generated-sources/r/$f"; then
        mkdir -p "$(dirname "$T/generated-sources/r/$f")"
        mv -f "$NEW/r/$f" "$T/generated-sources/r/$f"
    fi
done

C=$T/test-classes/com/android/tools
mkdir -p "$C"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.minofen.tyrj\n' \
    "$(pwd)/src/main/AndroidManifest.xml" "$T/tyrj.ap_" > "$C/test_config.properties"
