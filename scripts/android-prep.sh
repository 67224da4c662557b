#!/usr/bin/env bash
# Android build steps that Maven has no plugin for. Called by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin copied every AAR of the dependency closure to target/aar-files/{main,test}.
#   $1 = project basedir, $2 = build directory (target), $3 = app package (manifest package),
#   $4, $5 = the exclusion lists of main and test sources (default build-excludes.txt, build-excludes-test.txt),
#   $6 = the JDK (for jni.h)
# 1. unzips each AAR to target/{aars,test-aars}/NAME/ and patches its res/ for Debian's aapt (v1);
# 2. merges classes.jar (+ libs/*.jar) of the main AARs into target/classes, of the test AARs into
#    target/test-classes: both compilers and surefire then see them with no extra classpath entry;
# 3. runs aapt over src/main/res + every AAR res/ -> the app's R.java (all symbols), R.txt and
#    target/resources.ap_ (the binary resources Robolectric loads); writes each library package's
#    R.java with just the symbols of its own R.txt; compiles all R classes into target/classes;
# 4. when Kotlin sources or resources changed, deletes the app's previous classes (keeping the
#    merged library classes and R) so that javac's Dagger run starts clean after kotlinc;
# 5. writes com/android/tools/test_config.properties (Robolectric's build-system API) to target/test-classes;
# 6. builds stubs/native (the native-lib stand-in) into target/libnative-lib.so with gcc.
# Before all that (0.), src/main/java and src/test/java, less the paths in the exclusion lists, are mirrored
# to target/src-main and target/src-test, the source roots that both compilers read.
set -euo pipefail
BASE=$1; T=$2; APP_PKG=$3
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
CLS=$T/classes; TCLS=$T/test-classes; GEN=$T/generated-sources/r; APK=$T/resources.ap_
SRC=$T/src-main
mkdir -p "$CLS" "$TCLS" "$GEN" "$SRC"

# --- 0. the sources that are in the build ------------------------------------------------------------
# each list: one path a line, relative to src/main/java (src/test/java); blank lines and # comments skipped
EXCLUDES=${4:-$BASE/build-excludes.txt}; TEST_EXCLUDES=${5:-$BASE/build-excludes-test.txt}
mirror() { # $1 = source root, $2 = mirror, $3 = exclusion list, $4 = list name in $T
  local f
  mkdir -p "$2"
  (cd "$1" && find . -type f | sed 's#^\./##' | sort) > "$T/$4-all.lst"
  { sed -e 's/#.*//' -e 's/[[:space:]]*$//' -e '/^$/d' "$3" 2>/dev/null || true; } | sort -u > "$T/$4-excluded.lst"
  comm -23 "$T/$4-all.lst" "$T/$4-excluded.lst" > "$T/$4.lst"
  (cd "$2" && find . -type f | sed 's#^\./##' | sort) | comm -23 - "$T/$4.lst" | (cd "$2" && xargs -r -d '\n' rm -f)
  while IFS= read -r f; do
    if [ ! -f "$2/$f" ] || [ "$1/$f" -nt "$2/$f" ]; then
      mkdir -p "$2/$(dirname "$f")"; cp -p "$1/$f" "$2/$f"; touch "$2/$f"
    fi
  done < "$T/$4.lst"
}
mirror "$BASE/src/main/java" "$SRC" "$EXCLUDES" src-main
mkdir -p "$BASE/src/test/java"; mirror "$BASE/src/test/java" "$T/src-test" "$TEST_EXCLUDES" src-test

# --- 1. unzip each AAR -------------------------------------------------------------------------
unpack() { # $1 = dir of .aar files, $2 = destination dir
  local a n
  [ -d "$1" ] || return 0
  for a in "$1"/*.aar; do
    [ -f "$a" ] || continue
    n=$(basename "$a" .aar)
    if [ ! -d "$2/$n" ] || [ "$a" -nt "$2/$n" ]; then
      rm -rf "$2/$n"; mkdir -p "$2/$n"; unzip -qo "$a" -d "$2/$n"
      if [ -d "$2/$n/res" ]; then
        # aapt2-era values files for aapt v1: <id name="x"/> -> <item type="id" name="x"/>;
        # no format= on a framework attr (android:...) inside a declare-styleable
        find "$2/$n/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
          -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
        # aapt v1 rejects a forward @id/x reference (x declared further down): declare at every use
        find "$2/$n/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
      fi
      touch "$2/$n"
    fi
  done
}
unpack "$T/aar-files/main" "$T/aars"
unpack "$T/aar-files/test" "$T/test-aars"

# --- 2. merge the AARs' classes --------------------------------------------------------------------
merge() { # $1 = dir of unpacked AARs, $2 = destination classes dir; prints the entries it wrote
  local d j
  [ -d "$1" ] || return 0
  for d in "$1"/*/; do
    for j in "$d"classes.jar "$d"libs/*.jar; do
      [ -f "$j" ] || continue
      unzip -qo "$j" -d "$2"
      unzip -Z1 "$j"
    done
  done
}
if [ ! -f "$T/lib-classes.lst" ] || [ ! -f "$T/test-lib-classes.lst" ] || [ ! -d "$CLS/androidx" ] \
   || [ -n "$(find "$T/aars" "$T/test-aars" -maxdepth 1 -newer "$T/lib-classes.lst" 2>/dev/null | head -1)" ]; then
  merge "$T/aars" "$CLS" | sort -u > "$T/lib-classes.tmp"
  merge "$T/test-aars" "$TCLS" | sort -u > "$T/test-lib-classes.lst"
  mv "$T/lib-classes.tmp" "$T/lib-classes.lst"
fi

# --- 3. resources ----------------------------------------------------------------------------------
RES_ARGS=(); declare -A LIB_RTXT=()
for d in "$T"/aars/*/; do
  if [ -d "${d}res" ] && [ -s "${d}R.txt" ]; then
    RES_ARGS+=(-S "${d}res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "${d}AndroidManifest.xml" | head -1)
    LIB_RTXT[$pkg]="${LIB_RTXT[$pkg]:-} ${d}R.txt"
  fi
done
ASSETS=(); [ -d "$BASE/src/main/assets" ] && ASSETS=(-A "$BASE/src/main/assets")

# a library's R.java: the symbols its own R.txt lists, with the app's final ids (as AGP does)
gen_lib_r() { # $1 = package, $2 = app R.txt, $3.. = the library's R.txt files
  local pkg=$1 app=$2; shift 2
  local out="$GEN/${pkg//.//}/R.java"; mkdir -p "$(dirname "$out")"
  cat "$@" | awk -v pkg="$pkg" '
    FNR == NR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      v = $4; for (i = 5; i <= NF; i++) v = v " " $i
      if (!($2 in body)) order[++n] = $2
      body[$2] = body[$2] "    public static final " $1 " " $3 " = " v ";\n"
    }
    END {
      printf "package %s;\n\npublic final class R {\n", pkg
      for (i = 1; i <= n; i++) printf "  public static final class %s {\n%s  }\n", order[i], body[order[i]]
      print "}"
    }' - "$app" > "$out"
}

RES_CHANGED=0
if [ ! -f "$APK" ] || [ ! -f "$T/r-classes.lst" ] || [ ! -f "$CLS/${APP_PKG//.//}/R.class" ] \
   || [ -n "$(find "$BASE/src/main/res" "$BASE/src/main/assets" "$BASE/src/main/AndroidManifest.xml" "$T/lib-classes.lst" -newer "$APK" 2>/dev/null | head -1)" ]; then
  RES_CHANGED=1
  rm -rf "$GEN" "$T/r-txt" "$T/r-classes"; mkdir -p "$GEN" "$T/r-txt" "$T/r-classes"
  "$AAPT" package -f -m --auto-add-overlay \
    -I "$FRAMEWORK_RES" -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" "${ASSETS[@]}" \
    --extra-packages com.library.adkit -J "$GEN" --output-text-symbols "$T/r-txt" -F "$APK"
  for pkg in "${!LIB_RTXT[@]}"; do
    [ "$pkg" = "$APP_PKG" ] || gen_lib_r "$pkg" "$T/r-txt/R.txt" ${LIB_RTXT[$pkg]}
  done
  # R is compiled here, once per resource change, so kotlinc and javac read it from target/classes
  find "$GEN" -name '*.java' > "$T/r-sources.txt"
  javac --release 17 -nowarn -encoding UTF-8 -d "$T/r-classes" @"$T/r-sources.txt"
  (cd "$T/r-classes" && find . -type f | sed 's#^\./##' | sort) > "$T/r-classes.lst"
  cp -r "$T/r-classes/." "$CLS/"
fi

# --- 4. stale app classes ------------------------------------------------------------------------
# kotlinc recompiles every Kotlin file on each build, but maven-compiler-plugin only compares .java
# files with their classes, and Dagger reuses a Foo_Factory it finds in target/classes for a Kotlin
# class: after a Kotlin or resource change, delete all app classes and Dagger's generated sources.
KSTAMP=$T/kotlin-sources.stamp
if [ ! -f "$KSTAMP" ] || [ "$RES_CHANGED" = 1 ] \
   || [ -n "$(find "$SRC" "$BASE/stubs" -name '*.kt' -newer "$KSTAMP" 2>/dev/null | head -1)" ] \
   || [ "$EXCLUDES" -nt "$KSTAMP" ]; then
  (cd "$CLS" && find . -type f | sed 's#^\./##' | sort) \
    | comm -23 - <(sort -u "$T/lib-classes.lst" "$T/r-classes.lst") \
    | (cd "$CLS" && xargs -r -d '\n' rm -f)
  rm -rf "$T/maven-status/maven-compiler-plugin/compile" "$T/generated-sources/annotations"
fi
touch "$KSTAMP"

# the test classes are few: always start them clean, so that an excluded or deleted test leaves none behind
if [ -f "$T/test-lib-classes.lst" ]; then
  (cd "$TCLS" && find . -type f | sed 's#^\./##' | sort) | comm -23 - "$T/test-lib-classes.lst" \
    | (cd "$TCLS" && xargs -r -d '\n' rm -f)
  rm -rf "$T/maven-status/maven-compiler-plugin/testCompile"
fi

# --- 5. Robolectric -------------------------------------------------------------------------------
mkdir -p "$TCLS/com/android/tools"
cat > "$TCLS/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$APK
android_custom_package=$APP_PKG
PROPS

# --- 6. the native library's stand-in -------------------------------------------------------------
JDK=${6:-${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}}
if [ ! -f "$T/libnative-lib.so" ] || [ "$BASE/stubs/native/native-lib.c" -nt "$T/libnative-lib.so" ]; then
  gcc -shared -fPIC -O2 -I"$JDK/include" -I"$JDK/include/linux" -o "$T/libnative-lib.so" "$BASE/stubs/native/native-lib.c"
fi
