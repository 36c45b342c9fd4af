#!/usr/bin/env bash
# Starts a client in MicroEmulator's window: ./run.sh [CLASS] (main.BeatdzClient when none is given).
# ./run.sh --game CLASS starts it beside stubs/game.c, the stand-in for the game library, put under
# the file name that the client checks, in target/game.
set -e
cd "$(dirname "$0")"
game=
if [ "$1" = --game ]; then game=1; shift; fi
class=${1:-main.BeatdzClient}
mvn -q compile dependency:build-classpath -Dmdep.outputFile=target/classpath -Dmdep.includeScope=runtime
classpath="$PWD/target/classes:$(cat target/classpath)"
if [ -z "$game" ]; then
  exec java -cp "$classpath" org.microemu.app.Main "$class"
fi
# The client's own library path, read from its class file
library=$(LC_ALL=C grep -m1 -ao 'C:\\[^[:cntrl:]]*\.dll' "target/classes/${class//.//}.class")
jdk=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/game
gcc -shared -fPIC -I"$jdk/include" -I"$jdk/include/linux" stubs/game.c -o "target/game/$library"
cd target/game
exec java -agentpath:"$PWD/$library" -cp "$classpath" org.microemu.app.Main "$class"
