#!/usr/bin/env bash
# Runs at Maven's initialize phase: unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path (target/classes, test-only ones in target/test-classes), packages the
# app's and the libraries' resources with Debian's aapt (making every library's R), and writes
# Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Stale classes must mislead no annotation processor.
rm -rf $T/classes $T/test-classes $T/aar $T/kapt-kotlin $T/generated-sources/r
mkdir -p $T/classes $T/test-classes $T/aar $T/generated-sources/r $T/res-extra

res_args=() packages=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in $T/aars/$scope/*.aar; do
    [ $scope = test ] && [ -f $T/aars/main/$(basename "$aar") ] && continue
    dir=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$out"
    done
    [ $scope = test ] && continue
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt v1 rejects <id name="x"/> in values; the same entry as an item is accepted.
      { grep -rlE '<id name="[^"]+"\s*/>' "$dir/res" || true; } | xargs -r sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g'
      res_args+=(-S "$dir/res")
    fi
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages+=("$pkg")
  done
done

# kapt reads a copy of just the Kotlin sources.
mkdir -p $T/kapt-kotlin
(cd src/main/java && find . -name '*.kt' -print0 | xargs -0 cp --parents -t "$OLDPWD/$T/kapt-kotlin")

# androidx.core names android:attr/lStar and the manifest android:dataExtractionRules (API 31), which
# Debian's framework-res.apk (API 29) lacks: a tiny package declaring them at their real ids is given
# to aapt as a second include.
x=$T/res-extra/lstar
mkdir -p $x/res/values
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > $x/AndroidManifest.xml
cat > $x/res/values/values.xml <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <attr name="dataExtractionRules" format="reference"/>
  <public type="attr" name="lStar" id="0x01010647"/>
  <public type="attr" name="dataExtractionRules" id="0x0101063e"/>
</resources>
XML
aapt package -f -x -M $x/AndroidManifest.xml -S $x/res -F $x/lstar.apk

extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx 'dev.selmetix.photoplay' | paste -sd:)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -I $FRAMEWORK -I $x/lstar.apk -J $T/generated-sources/r -F $T/resources.ap_ \
  --extra-packages "$extra" 2> $T/aapt.log || { cat $T/aapt.log; exit 1; }

mkdir -p $T/test-classes/com/android/tools
cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=dev.selmetix.photoplay
PROPS
