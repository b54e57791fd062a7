#!/usr/bin/env python3
"""Fast compile check of the app outside Maven (a developer tool; the build itself does not run it).
Needs the cache that scripts/dev/setup-check.sh writes to $CHECK_CACHE (default: target/dev).
usage: check.py OUTDIR [--include LISTFILE] [--exclude LISTFILE] [--fixpoint NEWLEFTOUT] [--base DIR]
  included = all files under src/main/java minus left-out.txt (+include, -exclude).
  Prints errors grouped by file. --fixpoint: repeatedly drop failing files (and textual dependents)
  until clean; writes the resulting left-out list to NEWLEFTOUT."""
import os, re, subprocess, sys, collections, argparse, shutil
ap = argparse.ArgumentParser()
ap.add_argument('out'); ap.add_argument('--include'); ap.add_argument('--exclude')
ap.add_argument('--fixpoint'); ap.add_argument('--base', default=os.path.abspath(os.path.join(os.path.dirname(__file__), '..', '..')))
ap.add_argument('--quiet', action='store_true')
ap.add_argument('--java-anyway', action='store_true', help='drop failing .kt files (and their .kt dependents) until Kotlin compiles, then run javac on all .java files; prints both')
ap.add_argument('--try', dest='trydirs', help='comma-separated path prefixes (relative to src/main/java) to bring into the set')
ap.add_argument('--only', help='comma-separated path prefixes: print errors only for these')
a = ap.parse_args()
BASE = a.base; SRC = BASE + '/src/main/java'; OUT = os.path.abspath(a.out)
CACHE = os.environ.get('CHECK_CACHE', os.path.join(a.base, 'target', 'dev'))
KC = open(CACHE + '/kc.txt').read().strip()
LIBS = open(CACHE + '/cp-main-jars.txt').read().strip() + ':' + CACHE + '/libclasses'
def readlist(f):
    d = {}
    if f and os.path.exists(f):
        for ln in open(f):
            ln = ln.rstrip('\n')
            if not ln or ln.startswith('#'): continue
            p, _, r = ln.partition('\t'); d[p.strip()] = r
    return d
allfiles = sorted(os.path.relpath(os.path.join(dp, f), SRC) for dp, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))
left = readlist(BASE + '/left-out.txt')
for p in readlist(a.include): left.pop(p, None)
if a.trydirs:
    for pre in a.trydirs.split(','):
        for p in list(left):
            if p.startswith(pre): left.pop(p)
for p, r in readlist(a.exclude).items(): left[p] = r or 'excluded'
os.makedirs(OUT, exist_ok=True)
# R
rdir = OUT + '/r'; shutil.rmtree(rdir, ignore_errors=True); os.makedirs(rdir)
sargs = ['-S', BASE + '/src/main/res'] if os.path.isdir(BASE + '/src/main/res') else []
ar = BASE + '/target/aar-res'
if not os.path.isdir(ar): ar = CACHE + '/aar-res'
for d in sorted(os.listdir(ar)): sargs += ['-S', ar + '/' + d]
pk = open(CACHE + '/extra-packages.txt').read().strip()
r = subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', BASE + '/src/main/AndroidManifest.xml'] + sargs +
                   ['-I', '/usr/share/android-framework-res/framework-res.apk', '-J', rdir, '--extra-packages', pk], capture_output=True, text=True)
if r.returncode: print('AAPT FAILED\n' + r.stderr[-5000:]); sys.exit(2)
subprocess.run(['bash', '-c', r"find %s -name R.java -exec sed -i 's#^\(\s*\)public static final int ColorStateListItem_lStar = \([0-9]*\);#&\n\1public static final int ColorStateListItem_android_lStar = \2;#' {} +" % rdir])
rfiles = [os.path.join(dp, f) for dp, _, fs in os.walk(rdir) for f in fs if f.endswith('.java')]
ERR = re.compile(r'^(?:e: )?(?:file://)?([^\s:]+\.(?:kt|java)):(\d+):(?:(\d+):)? ?(?:error: )?(.*)$')
STUBS = [os.path.join(dp, f) for dp, _, fs in os.walk(BASE + '/stubs') for f in fs if f.endswith(('.kt', '.java'))]
def compile_once(inc):
    kts = [SRC + '/' + p for p in inc if p.endswith('.kt')] + [f for f in STUBS if f.endswith('.kt')]
    javas = [SRC + '/' + p for p in inc if p.endswith('.java')] + [f for f in STUBS if f.endswith('.java')]
    errs = collections.defaultdict(list)
    kout = OUT + '/kt'; shutil.rmtree(kout, ignore_errors=True); os.makedirs(kout)
    if kts:
        argf = OUT + '/kargs'; open(argf, 'w').write('\n'.join(['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-nowarn', '-d', kout, '-cp', LIBS] + kts + javas + rfiles))
        r = subprocess.run(['java', '-Xmx6g', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler', '@' + argf], capture_output=True, text=True)
        for ln in (r.stdout + r.stderr).splitlines():
            m = ERR.match(ln)
            if m and ('error' in ln or ln.startswith('e:')): errs[os.path.relpath(os.path.abspath(m.group(1)), SRC)].append(m.group(2) + ': ' + m.group(4))
        if r.returncode and not errs: print('KOTLIN FAILED\n' + (r.stdout + r.stderr)[-5000:]); sys.exit(2)
        if errs: return 'kotlin', errs
    jout = OUT + '/java'; shutil.rmtree(jout, ignore_errors=True); os.makedirs(jout)
    argf = OUT + '/jargs'; open(argf, 'w').write('\n'.join(['-d', jout, '-cp', LIBS + ':' + kout, '-proc:none', '-nowarn', '-Xmaxerrs', '100000', '-encoding', 'UTF-8', '-source', '17', '-target', '17', '-XDshould-stop.ifError=FLOW'] + javas + rfiles))
    r = subprocess.run(['javac', '-J-Xmx6g', '@' + argf], capture_output=True, text=True)
    lines = (r.stdout + r.stderr).splitlines()
    for i, ln in enumerate(lines):
        m = ERR.match(ln)
        if m and 'error:' in ln:
            extra = ''
            for k in range(i + 1, min(i + 5, len(lines))):
                if ERR.match(lines[k]): break
                if lines[k].strip().startswith(('symbol:', 'location:')): extra += ' [' + lines[k].strip() + ']'
            errs[os.path.relpath(os.path.abspath(m.group(1)), SRC) if os.path.abspath(m.group(1)).startswith(SRC) else m.group(1)].append(m.group(2) + ': ' + m.group(4) + extra)
    if r.returncode and not errs: print('JAVAC FAILED\n' + '\n'.join(lines[-50:])); sys.exit(2)
    return 'java', errs
# textual dependents
def classes_of(p):
    pkg = os.path.dirname(p).replace('/', '.')
    return pkg, os.path.splitext(os.path.basename(p))[0].split('.')[0]
texts = {}
def text(p):
    if p not in texts:
        t = open(SRC + '/' + p, encoding='utf-8', errors='replace').read()
        t = re.sub(r'/\*.*?\*/', ' ', t, flags=re.S)
        t = re.sub(r'"(?:\\.|[^"\\\n])*"', '""', t)  # string literals name no compile-time dependency
        texts[p] = re.sub(r'//[^\n]*', ' ', t)
    return texts[p]
def dependents(bad, inc):
    # classes defined by bad files: FQN, plus same-package simple names
    names = {}
    for p in bad:
        pkg, cls = classes_of(p)
        names[p] = (pkg, cls)
    res = {}
    bypkg = collections.defaultdict(list)
    for p in inc: bypkg[classes_of(p)[0]].append(p)
    for b, (pkg, cls) in names.items():
        fqn = (pkg + '.' + cls) if pkg else cls
        rx = re.compile(r'\b' + re.escape(cls) + r'\b')
        for p in inc:
            if p in bad or p in res: continue
            t = text(p)
            if fqn in t or (classes_of(p)[0] == pkg and rx.search(t)):
                res[p] = 'uses %s (left out)' % fqn
    return res
inc = [p for p in allfiles if p not in left]
if a.java_anyway and not a.fixpoint:
    allerrs = {}; dropped = {}
    while True:
        kind, errs = compile_once(inc)
        if kind == 'java' or not errs: break
        bad = {f for f in errs if f in inc}
        if not bad: print('errors outside set', list(errs)[:5]); sys.exit(2)
        for f in bad: allerrs[f] = errs[f]
        kts = [p for p in inc if p.endswith('.kt') and p not in bad]
        dep = dependents(bad, kts); tot = dict(dep)
        while dep:
            dep = dependents(set(dep), [p for p in kts if p not in tot]); tot.update(dep)
        for p, r in tot.items(): dropped[p] = r
        print('kotlin round: %d files with errors, %d dependents dropped' % (len(bad), len(tot)), flush=True)
        inc = [p for p in inc if p not in bad and p not in tot]
    allerrs.update(errs)
    for p, r in dropped.items():
        if p not in allerrs: allerrs[p] = ['0: (not compiled) ' + r]
    errs = allerrs
    n = sum(len(v) for v in errs.values())
    print('%d errors in %d files' % (n, len(errs)))
    for f in sorted(errs):
        if a.only and not any(f.startswith(x) for x in a.only.split(',')): continue
        print('== ' + f)
        if not a.quiet:
            for e in errs[f][:15]: print('   ' + e)
    sys.exit(1 if errs else 0)
if not a.fixpoint:
    kind, errs = compile_once(inc)
    n = sum(len(v) for v in errs.values())
    print('%s: %d errors in %d files (%d files in the set)' % (kind, n, len(errs), len(inc)))
    for f in sorted(errs):
        if a.only and not any(f.startswith(x) for x in a.only.split(',')): continue
        print('== ' + f)
        if not a.quiet:
            for e in errs[f][:15]: print('   ' + e)
    sys.exit(1 if errs else 0)
rnd = 0
while True:
    rnd += 1
    kind, errs = compile_once(inc)
    print('round %d: %s %d files with errors, %d in set' % (rnd, kind, len(errs), len(inc)), flush=True)
    if not errs: break
    bad = {}
    for f, es in errs.items():
        if f in inc: bad[f] = es[0][es[0].find(':') + 2:][:150]
    if not bad: print('errors outside set', list(errs)[:5]); sys.exit(2)
    dep = dependents(set(bad), [p for p in inc if p not in bad])
    bad.update(dep)
    # transitive
    while dep:
        dep = dependents(set(dep), [p for p in inc if p not in bad])
        bad.update(dep)
    for p, r in bad.items(): left[p] = r
    inc = [p for p in inc if p not in bad]
with open(a.fixpoint, 'w') as f:
    for p in sorted(left): f.write('%s\t%s\n' % (p, left[p]))
print('in build: %d, left out: %d' % (len(inc), len(left)))
