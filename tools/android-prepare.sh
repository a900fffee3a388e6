#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AAR libraries that Maven leaves off the
# class path, makes R with Debian's aapt and writes Robolectric's test_config.properties.
set -e
cd "$(dirname "$0")/.."
T=${1:-$PWD/target}
main=$(tr ':' '\n' < "$T/aars-main.txt" | sort)
test=$(comm -13 <(echo "$main") <(tr ':' '\n' < "$T/aars-test.txt" | sort))
stamp=$(echo "$main $test" | md5sum | cut -d' ' -f1)
if [ "$(cat "$T/aars.stamp" 2>/dev/null)" != "$stamp" ]; then
  rm -rf "$T/classes" "$T/test-classes" "$T/aar"
fi
mkdir -p "$T/classes" "$T/test-classes" "$T/aar" "$T/generated-sources/r"
res=(-S src/main/res -S stubs/res)
pkgs=com.bytedance.msdk.adapter.gdt
unpack() { # aar, classes dir
  local d="$T/aar/$(basename "$1" .aar)"
  if [ ! -d "$d" ]; then
    unzip -q -o "$1" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -d "$2" -x 'META-INF/*'
    done
    # aapt v1 reads no <id name="x"/> in values: write it as an item
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\s*\/>/<item type="id" name="\1"\/>/g' {} + 2>/dev/null || true
  fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
  local p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)
  # the app keeps its own androidx.lifecycle.runtime.R
  [ "$p" = androidx.lifecycle.runtime ] || pkgs="$pkgs:$p"
}
for a in $main; do unpack "$a" "$T/classes"; done
for a in $test; do unpack "$a" "$T/test-classes"; done
echo "$stamp" > "$T/aars.stamp"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" -A stubs/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_merged_assets=$PWD/stubs/assets
android_custom_package=flc.ast
EOF
