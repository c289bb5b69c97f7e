#!/usr/bin/env python3
"""Finds the largest set of files under src/main/java that compile together (fixpoint: drop every
file with an error, again until clean). Writes build/excluded.txt unless --dry.
Run build/tools/refresh.sh first. Usage: probe.py [--dry] [--only-java]"""
import os, re, subprocess, sys, glob, shutil, tempfile
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = ROOT + '/src/main/java'
M2 = os.path.expanduser('~/.m2/repository')
KV = '2.1.21'
COMPOSE_PLUGIN = '-Xplugin=' + os.path.expanduser('~/.m2/repository') + '/org/jetbrains/kotlin/kotlin-compose-compiler-plugin/2.1.20/kotlin-compose-compiler-plugin-2.1.20.jar'  # as the pom's kotlinc
KOTLINC_CP = ':'.join(glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-compiler/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-stdlib/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-script-runtime/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlin/kotlin-reflect/{KV}/*.jar') + glob.glob(f'{M2}/org/jetbrains/intellij/deps/trove4j/*/*.jar') + glob.glob(f'{M2}/org/jetbrains/annotations/13.0/*.jar') + glob.glob(f'{M2}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar'))
dry = '--dry' in sys.argv
only_java = '--only-java' in sys.argv
cp = open(os.environ.get('PROBE_CP', ROOT + '/target/probe/cp.txt')).read().strip() + ':' + os.environ.get('PROBE_LIB', ROOT + '/target/probe/libclasses')
rdir = ROOT + '/target/generated-sources/r'
STUBS = [os.path.join(d, f) for d, _, fs in os.walk(ROOT + '/stubs') for f in fs if f.endswith(('.java', '.kt'))]
rfiles = STUBS + [y for x in os.walk(rdir) for y in (os.path.join(x[0], f) for f in x[2]) if y.endswith('.java')]

files = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs)
cand = set(f for f in files if f.endswith('.java') or (f.endswith('.kt') and not only_java))
err_re = re.compile(r'^(?:e: )?(?:file://)?([^: ]+\.(?:java|kt)):\d+')

def errors_of(out):
    bad = set()
    for line in out.splitlines():
        m = err_re.match(line)
        if m and ('error' in line or line.startswith('e: ')):
            p = os.path.join(ROOT, m.group(1))
            if p.startswith(SRC + '/'):
                bad.add(os.path.relpath(p, SRC))
    return bad

def run_kotlin(kts, javas, out):
    if not kts:
        return set(), True
    args = ['java', '-Xmx4g', '-cp', KOTLINC_CP, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', COMPOSE_PLUGIN, '-no-stdlib', '-no-reflect', '-nowarn', '-jvm-target', '17',
            '-Xsuppress-version-warnings', '-Xnullability-annotations=@android.annotation:warn', '-d', out, '-cp', cp] + [SRC + '/' + f for f in kts + javas] + rfiles
    r = subprocess.run(args, capture_output=True, text=True)
    bad = errors_of(r.stdout + r.stderr)
    if r.returncode != 0 and not bad:
        print((r.stdout + r.stderr)[-3000:])
        raise SystemExit('kotlinc failed with no file to blame')
    return bad, r.returncode == 0

def run_java(javas, kout, out):
    if not javas:
        return set()
    argfile = tempfile.mktemp(suffix='.args')
    with open(argfile, 'w') as f:
        f.write('\n'.join(SRC + '/' + j for j in javas + []) + '\n' + '\n'.join(rfiles))
    r = subprocess.run(['javac', '-J-Xmx4g', '-d', out, '-proc:none', '-nowarn', '-Xmaxerrs', '1000000', '-cp', kout + ':' + cp, '@' + argfile], capture_output=True, text=True)
    bad = errors_of(r.stdout + r.stderr)
    if r.returncode != 0 and not bad:
        print((r.stdout + r.stderr)[-3000:])
        raise SystemExit('javac failed with no file to blame')
    return bad

rnd = 0
while True:
    rnd += 1
    kout = tempfile.mkdtemp(); jout = tempfile.mkdtemp()
    while True:
        kts = sorted(f for f in cand if f.endswith('.kt'))
        javas = sorted(f for f in cand if f.endswith('.java'))
        bad, ok = run_kotlin(kts, javas, kout)
        print(f'round {rnd}: kotlin {len(kts)} files, {len(bad)} with errors', flush=True)
        if not bad:
            break
        cand -= bad
    javas = sorted(f for f in cand if f.endswith('.java'))
    bad = run_java(javas, kout, jout)
    print(f'round {rnd}: java {len(javas)} files, {len(bad)} with errors', flush=True)
    shutil.rmtree(kout); shutil.rmtree(jout)
    if not bad:
        break
    cand -= bad
print('compiles:', len(cand), 'of', len(files))
# Library parts moved out of merged classes stay out even where they compile (README: their rows
# in build/reasons/*.tsv begin with "copy of").
copies = set()
for t in glob.glob(ROOT + '/build/reasons/*.tsv'):
    for l in open(t):
        if '\t' in l and l.split('\t', 1)[1].startswith('copy of'):
            copies.add(l.split('\t', 1)[0].strip())
excluded = [f for f in files if f not in cand or f in copies]
open(os.environ.get('PROBE_OUT', ROOT + '/target/probe/compiles.txt'), 'w').write('\n'.join(sorted(cand)) + '\n')
if not dry:
    open(ROOT + '/build/excluded.txt', 'w').write('\n'.join(excluded) + '\n')
