#!/usr/bin/env bash
# Turns src/main/res and the manifest into R (com.galrozo.sqy and com.dalretec.apppublicmodule), R2 and the
# .ap_ with Debian's aapt, and writes the test_config.properties by which Robolectric finds them.
set -euo pipefail
base=$(cd "$(dirname "$0")/../.." && pwd)
target=$1
gen=$target/generated-sources/aapt
mkdir -p "$gen" "$target/test-classes/com/android/tools"
aapt package -f -m -J "$gen" -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$target/resources.ap_" \
    --extra-packages com.dalretec.apppublicmodule
pub=$gen/com/dalretec/apppublicmodule
sed 's/\bclass R\b/class R2/' "$pub/R.java" > "$pub/R2.java"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=com.galrozo.sqy
PROPS
