#!/bin/sh
# Builds the app's asset databases from their SQL text and gathers the assets:
#   schema.sql        -> <out>/$ASMAN_DB_NAME (default asman.db), the local database that
#                        DatabaseHelperAssistant copies from the assets on first start
#   context_help.sql  -> <out>/CONTEXT_HELP.db, opened by ContextHelpDataProvider
#   src/main/assets/* -> <out>/
# <out> is the first argument, default target/assets (Robolectric's merged assets).
# Run from anywhere; paths are taken from the project root. Needs python3 (sqlite3 module).
set -e
ROOT=$(cd "$(dirname "$0")/../../.." && pwd)
OUT=${1:-$ROOT/target/assets}
DB_NAME=${ASMAN_DB_NAME:-asman.db}

mkdir -p "$OUT"
if [ -d "$ROOT/src/main/assets" ]; then
  cp -R "$ROOT/src/main/assets/." "$OUT/"
fi

python3 - "$ROOT/src/main/db/schema.sql" "$OUT/$DB_NAME" "$ROOT/src/main/db/context_help.sql" "$OUT/CONTEXT_HELP.db" <<'EOF'
import os, sqlite3, sys
args = sys.argv[1:]
for sql, db in zip(args[0::2], args[1::2]):
    tmp = db + ".tmp"
    if os.path.exists(tmp):
        os.remove(tmp)
    con = sqlite3.connect(tmp)
    with open(sql, encoding="utf-8") as f:
        con.executescript(f.read())
    con.commit()
    con.close()
    os.replace(tmp, db)
    print("built " + db)
EOF
