#!/usr/bin/env bash
# Build step (run by the pom in generate-sources): unpacks the AARs that Maven copied to <build>/aar-main and
# <build>/aar-test onto the class paths, and links the app's resources with every AAR's res/ through Debian's
# aapt v1 into constant-id R classes and the resource package that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}
unpacked=$out/aar-x
rm -rf "$unpacked" "$out/generated-sources/r"
mkdir -p "$unpacked" "$out/classes" "$out/test-classes/com/android/tools" "$out/generated-sources/r"

res=() pkgs=()
# Consumers first: the first -S wins where two define the same resource.
for aar in $(ls "$out"/aar-main/*.aar | sort -r) $(ls "$out"/aar-test/*.aar 2>/dev/null); do
  d=$unpacked/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  dest=$out/classes
  case $aar in */aar-test/*) dest=$out/test-classes ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -q -o "$j" -d "$dest" -x 'META-INF/*' '*/R.class' '*/R$*.class' > /dev/null 2>&1
  done
  if [ "$dest" = "$out/classes" ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
    # What aapt v1 rejects in newer AARs.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")[[:space:]]+format="[^"]*"#\1#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]+")#<attr \1#g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
done

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
  -J "$out/generated-sources/r" -F "$out/resources.ap_" --extra-packages "$extra"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$(readlink -f "$out/resources.ap_")
android_custom_package=com.example.samplebin
EOF
