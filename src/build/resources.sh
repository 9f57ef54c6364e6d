#!/usr/bin/env bash
# Run by Maven in generate-sources: unpacks the AARs that copy-dependencies left in target/aar,
# puts their classes on the class paths, and packs the app's and the AARs' resources with aapt
# into the resource apk that Robolectric reads, writing R for com.garnerel and each library.
set -eu
t=target
rm -rf $t/aar/x $t/generated-sources/r
mkdir -p $t/aar/x $t/generated-sources/r $t/classes $t/test-aar-classes $t/test-classes/com/android/tools
res=(-S src/main/res)
packages=
for aar in $t/aar/main/*.aar $t/aar/test/*.aar; do
  dir=$t/aar/x/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$dir"
  case $aar in */test/*) out=$t/test-aar-classes ;; *) out=$t/classes ;; esac
  [ ! -f "$dir/classes.jar" ] || unzip -qo "$dir/classes.jar" -d $out
  [ $out = $t/classes ] || continue
  packages=$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -d "$dir/res" ] || continue
  # aapt1 refuses <id name="x"/> in values
  grep -rl '<id name=' "$dir/res" | xargs -r sed -i 's/<id name=/<item type="id" name=/g'
  res+=(-S "$dir/res")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -F $t/resources.ap_ -J $t/generated-sources/r \
  --custom-package com.garnerel --extra-packages "${packages#:}"
cat > $t/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.selvidor.singnalstrength
PROPS
