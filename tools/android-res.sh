#!/usr/bin/env bash
# Unzips the AARs that Maven copied (target/aar/main, target/aar/test) onto the class paths and
# links the libraries' and the app's resources with aapt2 into R classes and target/resources.ap_.
set -euo pipefail
base=$1 target=$2 pkg=$3
framework=/usr/share/android-framework-res/framework-res.apk
work=$target/aar/work
stamp=$target/aar/.done
[ -f "$stamp" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" -newer "$stamp" 2>/dev/null)" ] && exit 0
rm -rf "$work" && mkdir -p "$work/flat" "$target/classes" "$target/test-classes" "$target/generated-sources/r"
extra=()
for kind in main test; do
  [ "$kind" = main ] && out=$target/classes || out=$target/test-classes
  for aar in "$target"/aar/$kind/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$work/$kind/$name
    mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$out"; fi
    done
    if [ "$kind" = main ] && [ -f "$dir/R.txt" ]; then
      extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
      if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        aapt2 compile --dir "$dir/res" -o "$work/flat/$name.zip"
      fi
    fi
  done
done
# Debian's framework-res.apk is API 29: androidx.core also needs android:attr/lStar (API 31+).
sup=$work/lstar
mkdir -p "$sup/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$sup/AndroidManifest.xml"
cat > "$sup/res/values/attrs.xml" <<'XML'
<resources>
  <attr name="lStar" format="float"/>
  <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt2 compile --dir "$sup/res" -o "$sup/res.zip"
aapt2 link -x -I "$framework" --manifest "$sup/AndroidManifest.xml" "$sup/res.zip" -o "$sup/lstar.apk"
aapt2 compile --dir "$base/src/main/res" -o "$work/app.zip"
libs=()
for z in "$work"/flat/*.zip; do libs+=(-R "$z"); done
packages=$(printf '%s\n' "${extra[@]}" | grep -v "^$pkg\$" | sort -u | paste -sd: -)
aapt2 link --auto-add-overlay -I "$framework" -I "$sup/lstar.apk" \
  --manifest "$base/src/main/AndroidManifest.xml" "${libs[@]}" -R "$work/app.zip" \
  --custom-package "$pkg" --extra-packages "$packages" \
  --java "$target/generated-sources/r" -o "$target/resources.ap_"
touch "$stamp"
