#!/bin/bash
# Builds the app's native library for this machine into target/native.
set -e
JH=${JAVA_HOME:-$(dirname $(dirname $(readlink -f $(which javac))))}
mkdir -p target/native
gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o target/native/liblibrary.so src/main/cpp/library.c
