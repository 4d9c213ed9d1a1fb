# Run by Maven (exec-maven-plugin) in process-sources: unzips the AARs that maven-dependency-plugin
# copied to target/aar, puts their classes into target/classes, compiles the app's and the libraries'
# resources with aapt into target/res.apk and the libraries' R classes with javac.
set -e
cd target
rm -rf aars gen
mkdir -p aars classes gen
res= packages=
for aar in aar/*.aar; do
  d=aars/$(basename "$aar" .aar)
  unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d classes; done
  if [ -d "$d/res" ]; then
    # aapt v1 reads neither aapt2's <id/> form nor android:lStar (missing from API 29).
    [ -f "$d/res/values/values.xml" ] && sed -i -e 's/<id name=/<item type="id" name=/g' \
      -e 's/<attr name="android:lStar"\/>/<attr format="float" name="android_lStar"\/>/g' "$d/res/values/values.xml"
    res="$res -S $d/res"
  fi
  packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")"
done
aapt p -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -I /usr/share/android-framework-res/framework-res.apk \
  -S ../src/main/res $res -F res.apk -J gen --extra-packages "${packages#:}"
rm -r gen/com/dorrovo
javac -nowarn -d classes $(find gen -name R.java)
