#!/usr/bin/env python3
"""Dev-time helper: turns `mvn dependency:tree` of a seed dependency list (aar-libs/seed-pom.xml)
into a flat, fully pinned dependency list with <exclusions>*:*</exclusions> for aar-libs/pom.xml.
Needed because many androidx POMs reference AAR-only artifacts without <type>aar</type>
(Maven then looks for a .jar that does not exist)."""
import re, sys, os, xml.etree.ElementTree as ET
tree = open(sys.argv[1]).read().splitlines()
m2 = os.path.expanduser("~/.m2/repository")
def vkey(v):
    return [int(x) if x.isdigit() else -1 for x in re.split(r"[.\-]", v)]
best = {}
for line in tree[1:]:
    s = re.sub(r"^[|+\\\- ]+", "", line).split(" ")[0]
    parts = s.split(":")
    if len(parts) < 5: continue
    g, a, t, v = parts[0], parts[1], parts[2], parts[3]
    ga = (g, a)
    # highest version seen under any type; remember whether it was ever referenced as aar
    if ga not in best:
        best[ga] = (v, t)
    else:
        ov, ot = best[ga]
        best[ga] = (v if vkey(v) > vkey(ov) else ov, "aar" if "aar" in (t, ot) else ot)
OVERRIDE = {("androidx.collection","collection"):"1.4.0", 
            ("org.jetbrains.kotlinx","kotlinx-coroutines-android"):"1.7.3"}
DROP = {("androidx.dynamicanimation","dynamicanimation-ktx"), ("androidx.collection","collection-ktx"), ("androidx.constraintlayout","constraintlayout-solver"), ("org.jetbrains.kotlin","kotlin-stdlib-common")}
for k,v in OVERRIDE.items():
    if k in best: best[k] = (v, best[k][1])
for k in DROP: best.pop(k, None)
out = []
for (g, a), (v, t) in sorted(best.items()):
    pom = f"{m2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"
    pk = "jar"
    if os.path.exists(pom):
        mm = re.search(r"<packaging>([^<]+)</packaging>", open(pom).read())
        if mm: pk = mm.group(1).strip()
    typ = "aar" if pk == "aar" or t == "aar" else "jar"
    ty = "<type>aar</type>" if typ == "aar" else ""
    out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{ty}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>")
print("\n".join(out))
