#!/bin/bash
# Links the app's resources with those of its AAR libraries, writes R for each, and puts the AARs' classes on the class path.
set -e
t=target
mkdir -p $t/generated-sources/r $t/classes
res=(); pk=()
for a in $t/aar/*.aar; do rm -rf "${a%.aar}"; mkdir -p "${a%.aar}"; unzip -qo "$a" -d "${a%.aar}"; done
for d in $t/aar/*/; do
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && [ -d "$d/res" ] && pk+=("$p")
  [ -f "$d/classes.jar" ] && (cd $t/classes && unzip -qo "../../$d/classes.jar" )
done
extra=$(IFS=:; echo "${pk[*]}")
aapt package -f -m --auto-add-overlay -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res $([ -d src/main/assets ] && echo -A src/main/assets) "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$extra" -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
cat > $t/test-classes/com/android/tools/test_config.properties <<P
android_resource_apk=$PWD/$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.obnevia.dimmo
P
# AARs that only the tests need (Robolectric's androidx.test) go on the test class path.
for a in $t/aar-test/*.aar; do
  [ -f "$t/aar/$(basename "$a")" ] && continue
  unzip -qo "$a" classes.jar -d "$t/aar-test/x" && (cd $t/test-classes && unzip -qo ../aar-test/x/classes.jar) && rm -rf "$t/aar-test/x"
done
