#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (target/classes) and makes R classes and the resource apk with Debian's aapt.
# Also writes Robolectric's test_config.properties.
set -euo pipefail
base="$1"
out="${2:-$1/target}"
cd "$base"
aars=$out/aars
gen=$out/generated-sources/r
fwres=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$aars/unpacked" "$gen" "$out/classes" "$out/test-classes/com/android/tools"
resdirs=()
pkgs=()
for aar in "$aars"/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$aars/unpacked/$name"
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out/classes" -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    resdirs+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && pkgs+=("$pkg")
done
extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" $([ -d src/main/assets ] && echo -A src/main/assets) \
  --extra-packages "$extra" -I "$fwres" -J "$gen" -F "$out/resources.ap_"
# Each other flavour (src/<flavour>/assets, e.g. the aggregate app's Config.plist) gets its own
# resource apk, resources-<flavour>.ap_, with its assets laid over the main ones.
for flavourdir in src/*/assets; do
  flavour=$(basename "$(dirname "$flavourdir")")
  [ "$flavour" = main ] && continue
  rm -rf "$out/assets-$flavour"
  cp -r src/main/assets "$out/assets-$flavour"
  cp -r "$flavourdir"/. "$out/assets-$flavour"
  aapt package -f --auto-add-overlay --non-constant-id \
    -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -A "$out/assets-$flavour" \
    -I "$fwres" -F "$out/resources-$flavour.ap_"
done
# The app's own R keeps constant ids (the code switches on them), as an app module's R does;
# the same inputs give the same ids, so this only makes the app's R final.
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -S src/main/res "${resdirs[@]}" -I "$fwres" -J "$gen"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=com.syterel.com.migym.memberme
PROPS
