#!/bin/bash
# Run by Maven in generate-sources: unpacks the AARs (classes into target/classes), makes R and
# the resource table with Debian's aapt, builds the native library and the asset databases, and
# writes Robolectric's test_config.properties.
set -e
T=target
mkdir -p $T/classes $T/generated-sources/r
SRES=""; PKGS=""
for f in $T/aars/*.aar; do
  a=$T/aars/$(basename $f .aar); mkdir -p $a; unzip -qo $f -d $a
  [ -f $a/classes.jar ] && (cd $T/classes && unzip -qo ../../$a/classes.jar -x 'META-INF/*' 2>/dev/null || true)
  if [ -d $a/res ]; then SRES="$SRES -S $a/res"; PKGS="$PKGS:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $a/AndroidManifest.xml | head -1)"; fi
done
bash src/main/cpp/build.sh
bash src/main/db/build-db.sh
aapt package -f -m --auto-add-overlay -J $T/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $SRES \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${PKGS#:} -A $T/assets -F $T/resources.ap_
mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<P
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_merged_assets=$PWD/$T/assets
android_custom_package=com.zenrezo.asman
P
