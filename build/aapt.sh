#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes into target/classes) and has
# Debian's aapt make R for the app and every library package, and target/resources.ap_.
set -eo pipefail
cd target
rm -rf aar gen && mkdir -p aar gen generated-sources/r classes
res=() pkgs=()
for f in aars/*.aar; do
    d=aar/$(basename "$f" .aar)
    unzip -q -o "$f" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$j" ] && unzip -qq -o "$j" -d classes -x 'META-INF/*'
    done
    if [ -s "$d/R.txt" ]; then
        pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2)")
        if [ -d "$d/res" ]; then
            # aapt v1 rejects <id name="..."/> in values.
            find "$d/res" -name '*.xml' -path '*values*' -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
            res+=(-S "$d/res")
        fi
    fi
done
# androidx.core needs android:attr/lStar (API 31), which Debian's framework-res.apk (API 29) lacks.
mkdir -p gen/lstar/res/values
echo '<manifest package="android"/>' > gen/lstar/AndroidManifest.xml
cat > gen/lstar/res/values/public.xml <<'XML'
<resources>
    <attr name="lStar" format="float"/>
    <public type="attr" name="lStar" id="0x01010647"/>
</resources>
XML
aapt package -f -x -M gen/lstar/AndroidManifest.xml -S gen/lstar/res -F gen/lstar.apk
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk -I gen/lstar.apk \
    --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J generated-sources/r -F resources.ap_ 2>&1 | { grep -v "is beyond type entryCount" || true; }
