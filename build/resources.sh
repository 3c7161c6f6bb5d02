#!/bin/bash
# Unpacks the AAR dependencies (their classes into target/classes, their res/ for aapt), compiles the
# app's resources with Debian's aapt into target/resources.ap_ with R classes for the app and each
# library, and tells Robolectric where the manifest and the resource apk are.
set -e
cd "$(dirname "$0")/.."
target=target
aars=$target/aars
mkdir -p $target/classes $target/generated-sources/r $target/test-classes/com/android/tools
sources=(-S src/main/res)
packages=()
for aar in $aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$target/aar/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  classes=$dir/classes.jar
  [ "$name" = pagerslidingtabstrip-1.0.1 ] && classes=$target/tabstrip/classes-androidx.jar
  [ -f "$classes" ] && unzip -qo "$classes" -d $target/classes
  [ -d "$dir/res" ] && sources+=(-S "$dir/res")
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${sources[@]}" -A $target/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $target/generated-sources/r \
  ${extra:+--extra-packages $extra} -F $target/resources.ap_
cat > $target/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.dalvavel
PROPS
