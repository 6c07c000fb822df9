#!/usr/bin/env bash
# Run by Maven in generate-sources: puts the classes of the support library's AARs on the class
# path (androidx.test's into the test classes) and makes R and target/resources.ap_ with aapt.
set -e
cd target
rm -rf aar-x && mkdir -p aar-x classes test-classes generated-sources/r
for aar in aar/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -qo "$aar" -d "aar-x/$name"
    case "$name" in monitor|espresso-idling-resource) out=test-classes ;; *) out=classes ;; esac
    [ -f "aar-x/$name/classes.jar" ] && unzip -qo "aar-x/$name/classes.jar" -d "$out"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res \
    -S aar-x/appcompat-v7/res -I /usr/share/android-framework-res/framework-res.apk \
    -J generated-sources/r --extra-packages android.support.v7.appcompat -F resources.ap_
