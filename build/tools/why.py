#!/usr/bin/env python3
"""Writes README's table of left-out files: for each file in build/excluded.txt, the first missing
names that javac/kotlinc report in it when every file is compiled together."""
import os, re, subprocess, tempfile, collections, glob
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))); SRC = ROOT + '/src/main/java'
M2 = os.path.expanduser('~/.m2/repository'); KV = '2.1.21'
COMPOSE_PLUGIN = '-Xplugin=' + os.path.expanduser('~/.m2/repository') + '/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/2.1.20/kotlin-compose-compiler-plugin-2.1.20.jar'  # as the pom's kotlinc
KOTLINC_CP = ':'.join(glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-compiler/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-reflect/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar') + glob.glob(f'{M2}/org/jetbrains/annotations/13.0/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'))
cp = open(ROOT + '/target/probe/cp.txt').read().strip() + ':' + ROOT + '/target/probe/libclasses'
STUBS = [os.path.join(d, f) for d, _, fs in os.walk(ROOT + '/stubs') for f in fs if f.endswith(('.java', '.kt'))]
rfiles = STUBS + [os.path.join(d, f) for d, _, fs in os.walk(ROOT + '/target/generated-sources/r') for f in fs if f.endswith('.java')]
excluded = [l.strip() for l in open(ROOT + '/build/excluded.txt') if l.strip()]
javas = [f for f in excluded if f.endswith('.java')] + [l.strip() for l in open(ROOT + '/target/probe/compiles.txt') if l.strip().endswith('.java')]
kts = [f for f in excluded if f.endswith('.kt')]
reasons = collections.defaultdict(list)
def add(f, r):
    if f in excluded and r not in reasons[f] and len(reasons[f]) < 4:
        reasons[f].append(r)
out = tempfile.mkdtemp()
arg = tempfile.mktemp()
open(arg, 'w').write('\n'.join(SRC + '/' + j for j in javas) + '\n' + '\n'.join(rfiles))
r = subprocess.run(['javac', '-J-Xmx4g', '-d', out, '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-cp', cp, '@' + arg], capture_output=True, text=True)
lines = (r.stdout + r.stderr).splitlines()
for i, l in enumerate(lines):
    m = re.match(r'^(/\S+\.java):\d+: error: (.*)', l)
    if not m: continue
    f = os.path.relpath(m.group(1), SRC); msg = m.group(2)
    if msg.startswith('cannot find symbol'):
        for j in range(i + 1, min(i + 5, len(lines))):
            s = re.match(r'\s+symbol:\s+(\S+) ([^( ]+)', lines[j])
            if s: add(f, 'missing ' + s.group(2)); break
    elif 'package' in msg and 'does not exist' in msg:
        add(f, msg.replace('package ', 'missing package ').replace(' does not exist', ''))
    else:
        add(f, msg[:70])
r = subprocess.run(['java', '-Xmx4g', '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', COMPOSE_PLUGIN, '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17', '-d', out, '-cp', cp] + [SRC + '/' + f for f in kts + javas] + rfiles, capture_output=True, text=True, cwd=ROOT)
for l in (r.stdout + r.stderr).splitlines():
    m = re.match(r'^(?:e: )?(?:file://)?(\S+\.kt):\d+:\d+: error: (.*)', l)
    if not m: continue
    f = os.path.relpath(os.path.join(ROOT, m.group(1)), SRC); msg = m.group(2)
    n = re.match(r"unresolved reference '([^']+)'", msg)
    add(f, 'missing ' + n.group(1) if n else msg[:70])
# build/reasons/*.tsv: file<TAB>reason, for files that stay out for a reason that holds once names
# are filled (a second copy of a built class, a copy that needs a library's private members ...)
given = {}
for t in glob.glob(ROOT + '/build/reasons/*.tsv'):
    for l in open(t):
        if '\t' in l and not l.startswith('#'):
            k, v = l.rstrip('\n').split('\t', 1); given[k.strip()] = v.strip()
rows = ['| file | why it is left out |', '|---|---|']
for f in excluded:
    why = given.get(f) or ('; '.join(reasons[f]) if reasons[f] else 'uses files that are left out')
    rows.append(f'| {f} | {why.replace("|", "/")} |')
readme = open(ROOT + '/README.md').read()
marker = '<!-- excluded table -->'
head = readme.split(marker)[0].rstrip() + '\n\n' + marker + '\n'
open(ROOT + '/README.md', 'w').write(head + '\n'.join(rows) + '\n')
print(len(excluded), 'rows')
