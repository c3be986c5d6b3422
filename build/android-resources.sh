#!/usr/bin/env bash
# Unpacks the aar dependencies into the classes folder, has Debian's aapt write R for the app and
# for every aar that has resources, and tells Robolectric where the resources are.
set -e
app=$1
t=$2
cd "$(dirname "$0")/.."
mkdir -p "$t/classes" "$t/aar-unpacked" "$t/test-classes/com/android/tools"
res=()
pkgs=("$app")
for aar in "$t"/aar/*.aar; do
  d=$t/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$d"; mkdir -p "$d"
  (cd "$d" && jar xf "$aar")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then (cd "$t/classes" && jar xf "$j"); fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
rm -rf "$t/classes/META-INF"
for p in "${pkgs[@]}"; do
  out=$t/generated-sources/r/$p
  mkdir -p "$out"
  aapt package -f -m --auto-add-overlay --custom-package "$p" -J "$out" \
    -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk -F "$t/resources.ap_"
done
cat > "$t/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$app
EOP
