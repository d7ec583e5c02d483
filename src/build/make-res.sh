#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aar-files (classes into target/classes or
# target/test-classes), then makes R.java for the app's R packages and the libraries' R packages, and the resource APK
# that Robolectric loads, with Debian's aapt. Called by Maven (generate-sources) as:
#   make-res.sh <basedir> <builddir>
set -euo pipefail
base="$1"; out="$2"
fw=/usr/share/android-framework-res/framework-res.apk
aars="$out/aar/main"
gen="$out/generated-sources/r"
rm -rf "$gen"; mkdir -p "$gen" "$out/classes" "$out/test-classes/com/android/tools" "$out/empty-assets"

for scope in main test; do
  classes="$out/classes"; [ "$scope" = test ] && classes="$out/test-classes"
  for aar in "$out/aar-files/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    dir="$out/aar/$scope/$(basename "$aar" .aar)"
    [ "$dir/AndroidManifest.xml" -nt "$aar" ] && continue
    rm -rf "$dir"; mkdir -p "$dir"
    (cd "$dir" && jar xf "$aar")
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -e "$jar" ] && (cd "$classes" && jar xf "$jar")
    done
    touch "$dir/AndroidManifest.xml"
  done
done

# The libraries' resources are overlaid on the app's; each library keeps its own R package.
args=(); pkgs=(com.ss.android.ugc.live com.ss.android.ugc.login com.ss.android.ugc.push com.ss.android.ugc.share com.ss.android.push.third)
for dir in "$aars"/*/; do
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    args+=(-S "$dir/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -A "$base/src/main/assets" -I "$fw" -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_resources=$base/src/main/res
android_merged_assets=$base/src/main/assets
android_resource_apk=$out/resources.ap_
android_custom_package=com.ss.android.ugc.boomlite
PROPS
