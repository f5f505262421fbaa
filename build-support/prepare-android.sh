#!/usr/bin/env bash
# Unpacks the AARs Maven resolved (their classes onto the class paths, their res for aapt),
# runs aapt over the app's and the libraries' resources, generates R for the app's packages
# and for each library package, and writes Robolectric's test_config.properties.
# Usage: prepare-android.sh BUILD_DIR AAR_CLASSPATH AAR_TEST_CLASSPATH
set -euo pipefail
B=$(realpath -m "$1"); CP=${2:-}; TCP=${3:-}
ROOT=$(pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_PACKAGES=com.dorredor:com.veldelor.grab:com.veldelor.grab.api:com.veldelor.grab.views:com.veldelor.grab.utils
mkdir -p "$B/aar" "$B/classes" "$B/test-classes" "$B/generated-sources/r" "$B/res-apk"

unpack() { # aar, classes dir
  local aar=$1 out=$2 name d
  name=$(basename "$aar" .aar); d="$B/aar/$name"
  if [ ! -f "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"; (cd "$d" && jar xf "$aar"); touch "$d/.unpacked"
  fi
  if [ ! -f "$out/.aar-$name" ]; then
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd "$out" && jar xf "$j")
    done
    rm -rf "$out/META-INF/"*.SF "$out/META-INF/"*.RSA "$out/META-INF/"*.DSA "$out/module-info.class"
    touch "$out/.aar-$name"
  fi
}
RES_ARGS=()
IFS=: read -ra AARS <<< "$CP"
for a in "${AARS[@]}"; do [ -n "$a" ] && unpack "$a" "$B/classes"; done
IFS=: read -ra TAARS <<< "$TCP"
for a in "${TAARS[@]}"; do [ -n "$a" ] && unpack "$a" "$B/test-classes"; done

# Library resources: aapt 1 needs a few rewrites of what AARs ship.
python3 build-support/fix-aar-res.py "$B" "${AARS[@]}"
while read -r d; do RES_ARGS+=(-S "$d"); done < "$B/aar-res.list"

ASSETS=()
[ -d src/main/assets ] && ASSETS=(-A src/main/assets)
rm -rf "$B/generated-sources/r"; mkdir -p "$B/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res "${RES_ARGS[@]}" "${ASSETS[@]}" \
  -J "$B/generated-sources/r" --extra-packages "$APP_PACKAGES" \
  --output-text-symbols "$B/res-apk" -F "$B/res-apk/app.apk"
python3 build-support/library-r.py "$B" "${AARS[@]}" "${TAARS[@]}"

mkdir -p "$B/test-classes/com/android/tools"
cat > "$B/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_resource_apk=$B/res-apk/app.apk
android_custom_package=cn.talrolor.justmi
android_merged_assets=$ROOT/src/main/assets
PROPS
