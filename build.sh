#!/bin/sh
# Links and compiles the app with Capacitor and AndroidX, then runs the tests.
set -e
npm ci
mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp
mkdir -p target/gen target/aar
C=node_modules/@capacitor/android/capacitor/src/main
S="-S src/main/res -S $C/res" P=com.getcapacitor.android
for a in $(tr : '\n' < target/cp | grep 'aar$'); do
  d=target/aar/$(basename $a); unzip -qo $a -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"
  P=$P:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)
done
sed -i 's/<id /<item type="id" /' $(grep -rl '<id ' target/aar)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $S -A src/main/assets -A $C/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J target/gen -F target/app.ap_ --extra-packages $P
rm target/gen/com/fenrevo/app/R.java
javac -d target/classes -cp target/classes:$(cat target/cp) $(find $C/java target/gen -name '*.java')
mvn test
