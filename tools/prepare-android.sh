#!/usr/bin/env bash
# Run by the build (generate-sources): puts the AARs' classes on the class path, makes R with
# Debian's aapt, and copies the sources that are in the build (all of src/main/java but those
# named in excluded-sources.txt, and stubs/) to target/sources.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
# Packages of ours whose code names their own R; aapt writes the one set of ids into each.
OWN_R=ru.brideto.amorphous.wifi:com.innobi.cleanpro:com.obvadex.common:com.pelvitix.recognition:com.prinenor.recognition:com.sytevex.filemaster:com.teldavan.wall:io.current.organism:nu.vellania.catalyst
# AARs built against the old support library: jetified as the Android build does.
JETIFY="arouter-api rxlifecycle-components rxlifecycle-android"

mkdir -p $T/classes $T/aar $T/generated-sources/r
for name in $JETIFY; do
  aar=$T/aars/$name.aar
  if [ -f "$aar" ] && [ ! -f "$aar.jetified" ]; then
    java -cp "$(echo $T/jetifier/*.jar | tr ' ' :)" tools/Jetify.java 2>/dev/null "$aar" "$aar.new"
    mv "$aar.new" "$aar" && touch "$aar.jetified"
  fi
done
# ARouter's compiler names the support library's Fragment: jetified too, as the Android build does with processors.
jar=$T/processors/arouter-compiler.jar
if [ -f "$jar" ] && [ ! -f "$jar.jetified" ]; then
  java -cp "$(echo $T/jetifier/*.jar | tr ' ' :)" tools/Jetify.java 2>/dev/null "$jar" "$jar.new.jar"
  mv "$jar.new.jar" "$jar" && touch "$jar.jetified"
fi

res_dirs=()
extra=$OWN_R
for aar in $T/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir=$T/aar/$name
  if [ ! -f "$dir/.done" ] || [ "$aar" -nt "$dir/.done" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    (cd "$dir" && jar xf "../../../$aar")
    rm -f $T/classes/.aars
    # aapt 1 reads neither <id name=".."/> nor a format on a framework attribute.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"( )?/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
    # nor, in a layout, an @id/ that the file declares further down.
    [ -d "$dir/res" ] && find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    touch "$dir/.done"
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    extra="$extra:$pkg"
  fi
done

# AARs that only the tests use (androidx.test): their classes go with the tests.
mkdir -p $T/test-classes
for aar in $T/test-aars/*.aar; do
  name=$(basename "$aar" .aar)
  [ -f "$T/aars/$name.aar" ] || [ -f "$T/test-classes/.$name.aar" ] && continue
  (cd $T/test-classes && unzip -p "../../$aar" classes.jar > /tmp/$$.jar && jar xf /tmp/$$.jar && rm /tmp/$$.jar)
  touch "$T/test-classes/.$name.aar"
done

if [ ! -f $T/classes/.aars ] || [ ! -f $T/aar-classes.list ]; then
  rm -rf $T/classes && mkdir -p $T/classes
  for jar in $T/aar/*/classes.jar $T/aar/*/libs/*.jar; do
    [ -f "$jar" ] && (cd $T/classes && jar xf "../../$jar")
  done
  rm -rf $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA
  touch $T/classes/.aars
  (cd $T/classes && find . -type f | sort) > $T/aar-classes.list
fi
# Drop classes of an earlier build, so that nothing compiles against a file that left the build.
(cd $T/classes && find . -type f | sort | comm -23 - ../aar-classes.list | xargs -r rm -f)

rm -rf $T/generated-sources/r && mkdir -p $T/generated-sources/r
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
  -I $FRAMEWORK -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/resources.ap_ $([ -d src/main/assets ] && echo -A src/main/assets)

# The sources in the build.
rm -rf $T/sources && mkdir -p $T/sources/main $T/sources/stubs
excluded=$(mktemp)
sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' excluded-sources.txt > "$excluded" 2>/dev/null || true
(cd src/main/java && find . -type f \( -name '*.kt' -o -name '*.java' \) | sed 's#^\./##') \
  | grep -vxF -f <(sed 's#^src/main/java/##' "$excluded") \
  | tar -C src/main/java -cf - -T - | tar -C $T/sources/main -xf -
[ -d stubs ] && cp -r stubs/. $T/sources/stubs/
rm -f "$excluded"
