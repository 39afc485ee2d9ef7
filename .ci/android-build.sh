#!/usr/bin/env bash
# Android steps Maven has no plugin for: unpack the AARs onto the class path, run aapt (R classes and the
# resource apk), write BuildConfig and the config Robolectric reads.
# Usage: android-build.sh BUILD_DIR GEN_DIR FRAMEWORK_RES_APK
set -euo pipefail
B=$1; GEN=$2; FW=$3
ROOT=$(cd "$(dirname "$0")/.." && pwd)
mkdir -p "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$GEN"

res_args=(); packages=()
for a in "$B"/aars/*.aar; do
    d="$B/aar/$(basename "$a" .aar)"
    if [ ! -d "$d" ]; then
        mkdir -p "$d" && unzip -qo "$a" -d "$d"
        [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$B/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || true
        for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$B/classes" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' || true; done
        # aapt v1 reads neither <id name=".."/> nor a format on a framework attr in a styleable
        [ -d "$d/res" ] && find "$d/res" -path '*values*' -name '*.xml' -exec sed -i \
            -e 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' \
            -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    fi
    if [ -d "$d/res" ]; then res_args+=(-S "$d/res"); fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
done
packages+=(co.weldadex.swiftninja_solutions)
extra=$(IFS=:; echo "${packages[*]}")

asset_args=()
[ -d "$ROOT/src/main/assets" ] && asset_args=(-A "$ROOT/src/main/assets")
if ! aapt package -f -m --auto-add-overlay --no-version-vectors -M "$ROOT/src/main/AndroidManifest.xml" -I "$FW" \
        -S "$ROOT/src/main/res" "${res_args[@]}" "${asset_args[@]}" --extra-packages "$extra" \
        -J "$GEN" -F "$B/resources.ap_" > "$B/aapt.log" 2>&1; then
    cat "$B/aapt.log" >&2
    echo "aapt failed (log: $B/aapt.log)" >&2
    exit 1
fi

mkdir -p "$GEN/weldadex/swiftninja"
cat > "$GEN/weldadex/swiftninja/BuildConfig.java" <<JAVA
package weldadex.swiftninja;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "weldadex.swiftninja";
}
JAVA

cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/resources.ap_
android_custom_package=weldadex.swiftninja
PROPS
