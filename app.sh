#!/usr/bin/env bash
# ./app.sh test   builds the app and runs every test, against the terminal's stand-in server
# ./app.sh start  starts the app under Robolectric and saves its screen to target/screen.png
set -euo pipefail
cd "$(dirname "$0")"

need=""
command -v aapt >/dev/null || need="$need aapt"
[ -f /usr/share/android-framework-res/framework-res.apk ] || need="$need android-framework-res"
command -v unzip >/dev/null || need="$need unzip"
if [ -n "$need" ]; then apt-get update -qq; DEBIAN_FRONTEND=noninteractive apt-get install -y -qq $need; fi

# A self-signed certificate for the server's names, and a trust store holding it for the app's JVM.
keys=target/stubs
if [ ! -f $keys/trust.p12 ]; then
  mkdir -p $keys; rm -f $keys/*.p12
  keytool -genkeypair -alias terminal -keyalg RSA -validity 3650 -dname CN=terminal.example \
    -ext SAN=dns:copino-server.example,dns:terminal.example,dns:portal.example \
    -keystore $keys/server.p12 -storetype PKCS12 -storepass changeit -keypass changeit
  keytool -exportcert -alias terminal -keystore $keys/server.p12 -storepass changeit -file $keys/server.cer
  keytool -importcert -noprompt -alias terminal -file $keys/server.cer -keystore $keys/trust.p12 \
    -storetype PKCS12 -storepass changeit
fi

case "${1:-}" in
  test) data=src/test/resources/terminal.txt; run=() ;;
  start) data=stubs/server/data.txt; run=(-Dtest=StartApp) ;;
  *) echo "usage: $0 test|start" >&2; exit 2 ;;
esac

java -Djavax.net.ssl.keyStore=$keys/server.p12 -Djavax.net.ssl.keyStorePassword=changeit \
  stubs/server/TerminalServer.java "$data" &
server=$!
trap 'kill $server 2>/dev/null || true' EXIT
for _ in $(seq 60); do
  (exec 3<>/dev/tcp/127.0.0.1/443) 2>/dev/null && break
  kill -0 $server 2>/dev/null || { echo "the stand-in server did not start" >&2; exit 1; }
  sleep 0.5
done

mvn -B -ntp test "${run[@]}"
