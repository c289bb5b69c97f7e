#!/usr/bin/env python3
"""Points generated/invented names that stand for Kotlin stdlib, kotlinx.coroutines or
kotlinx.serialization types and helpers at the real library (see build/names/shared_names.md).

Token-exact, word-boundary replacement outside string and char literals, then adds the import
lines a file needs. Re-runnable: a second run changes nothing.

Usage: shared_names.py [--dry] [--wave N] [FILE ...]
  FILE: .java files (paths absolute or relative to src/main/java). Without files it runs on
  every .java file under src/main/java/unnamed except the SKIP list (files other helpers own).
  --wave N: apply only the mappings of waves <= N (default: all).
"""
import difflib, os, re, sys

SRC = os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))), 'src', 'main', 'java')

# Files owned by other helpers for now: left out of the default run (pass them by name to do them).
SKIP_PREFIX = ('DispatchLambda.', 'EmitContinuation.', 'SerializerHolder.', 'SerializerProvider.',
               'SettingsComposables.', 'NoopHandler.')
SKIP_FILES = {'ActivityLifecycleTracker.java', 'MapWorkerFactory.java', 'WorkerCreator.java',
              'ServiceProvider.java', 'AppModule.java', 'CheeseUtils.java'}

# Real library names and their imports.
IMPORTS = {
    'Unit': 'kotlin.Unit',
    'ResultKt': 'kotlin.ResultKt',
    'Continuation': 'kotlin.coroutines.Continuation',
    'SuspendLambda': 'kotlin.coroutines.jvm.internal.SuspendLambda',
    'ContinuationImpl': 'kotlin.coroutines.jvm.internal.ContinuationImpl',
    'Function0': 'kotlin.jvm.functions.Function0',
    'Function1': 'kotlin.jvm.functions.Function1',
    'Function2': 'kotlin.jvm.functions.Function2',
    'Function3': 'kotlin.jvm.functions.Function3',
    'Function4': 'kotlin.jvm.functions.Function4',
    'CoroutineScope': 'kotlinx.coroutines.CoroutineScope',
    'Lambda': 'kotlin.jvm.internal.Lambda',
    'Intrinsics': 'kotlin.jvm.internal.Intrinsics',
    'Lazy': 'kotlin.Lazy',
    'LazyKt': 'kotlin.LazyKt',
    'LazyThreadSafetyMode': 'kotlin.LazyThreadSafetyMode',
    'StringsKt': 'kotlin.text.StringsKt',
    'CollectionsKt': 'kotlin.collections.CollectionsKt',
    'EmptyList': 'kotlin.collections.EmptyList',
    'EnumEntries': 'kotlin.enums.EnumEntries',
    'KClass': 'kotlin.reflect.KClass',
    'IntRange': 'kotlin.ranges.IntRange',
    'CoroutineSingletons': 'kotlin.coroutines.intrinsics.CoroutineSingletons',
    'CoroutineContext': 'kotlin.coroutines.CoroutineContext',
    'EmptyCoroutineContext': 'kotlin.coroutines.EmptyCoroutineContext',
    'BuildersKt': 'kotlinx.coroutines.BuildersKt',
    'CoroutineStart': 'kotlinx.coroutines.CoroutineStart',
    'Job': 'kotlinx.coroutines.Job',
    'FlowCollector': 'kotlinx.coroutines.flow.FlowCollector',
    'Mutex': 'kotlinx.coroutines.sync.Mutex',
    'KSerializer': 'kotlinx.serialization.KSerializer',
    'DeserializationStrategy': 'kotlinx.serialization.DeserializationStrategy',
    'SerialDescriptor': 'kotlinx.serialization.descriptors.SerialDescriptor',
    'Encoder': 'kotlinx.serialization.encoding.Encoder',
    'Decoder': 'kotlinx.serialization.encoding.Decoder',
    'CompositeEncoder': 'kotlinx.serialization.encoding.CompositeEncoder',
    'CompositeDecoder': 'kotlinx.serialization.encoding.CompositeDecoder',
    'BuiltinSerializersKt': 'kotlinx.serialization.builtins.BuiltinSerializersKt',
    'GeneratedSerializer': 'kotlinx.serialization.internal.GeneratedSerializer',
    'PluginGeneratedSerialDescriptor': 'kotlinx.serialization.internal.PluginGeneratedSerialDescriptor',
    'StringSerializer': 'kotlinx.serialization.internal.StringSerializer',
    'IntSerializer': 'kotlinx.serialization.internal.IntSerializer',
    'LongSerializer': 'kotlinx.serialization.internal.LongSerializer',
    'BooleanSerializer': 'kotlinx.serialization.internal.BooleanSerializer',
    'MutableStateFlow': 'kotlinx.coroutines.flow.MutableStateFlow',
    'StateFlowKt': 'kotlinx.coroutines.flow.StateFlowKt',
    'FunctionReferenceImpl': 'kotlin.jvm.internal.FunctionReferenceImpl',
    'MapsKt': 'kotlin.collections.MapsKt',
    'Map': 'java.util.Map',
    'Failure': 'kotlin.Result.Failure',
    'Flow': 'kotlinx.coroutines.flow.Flow',
    'CoroutineScopeKt': 'kotlinx.coroutines.CoroutineScopeKt',
    'SupervisorKt': 'kotlinx.coroutines.SupervisorKt',
    'JobKt': 'kotlinx.coroutines.JobKt',
    'Dispatchers': 'kotlinx.coroutines.Dispatchers',
    'Ref': 'kotlin.jvm.internal.Ref',
    'ObjectRef': 'kotlin.jvm.internal.Ref.ObjectRef',
    'MathKt': 'kotlin.math.MathKt',
    'RangesKt': 'kotlin.ranges.RangesKt',
    'ArraysKt': 'kotlin.collections.ArraysKt',
}

# Imports added only when the file also matches this (the short name has other meanings too).
IMPORT_IF = {
    'Encoder': r'\bKSerializer\b|\bSerialDescriptor\b|beginStructure|encodeStringElement',
    'Decoder': r'\bKSerializer\b|\bSerialDescriptor\b|beginStructure|decodeElementIndex',
    'Job': r'\bBuildersKt\b|\bCoroutineScope\b|\bContinuation\b',
    'Mutex': r'\bContinuation\b',
    'Map': r'\bMapsKt\.emptyMap\b',
    'Failure': r'new\s+Failure\s*\(|instanceof\s+Failure\b',
    'Ref': r'\bRef\.(Object|Int|Long|Boolean|Float|Double|Char|Byte|Short)Ref\b',
    'ObjectRef': r'\.element\b',
}

# (wave, name, real simple name): the name is a type; every use becomes the real name.
TYPES = [
    (1, 'im1', 'Continuation'),
    (1, 'ge8', 'SuspendLambda'),
    (1, 'd89', 'Unit'),
    (1, 'go1', 'CoroutineScope'),
    (1, 'ug3', 'Function0'),
    (1, 'NoArgFunction', 'Function0'),
    (1, 'wg3', 'Function1'),
    (1, 'OneArgFunction', 'Function1'),
    (1, 'SingleArgFunction', 'Function1'),
    (1, 'UnaryFunction', 'Function1'),
    (1, 'kh3', 'Function2'),
    (1, 'TwoArgFunction', 'Function2'),
    (1, 'lh3', 'Function3'),
    (2, 'ThreeArgFunction', 'Function3'),
    (2, 'TriFunction', 'Function3'),
    (2, 'Lambda2', 'Function2'),
    (2, 'Lambda3', 'Function3'),
    (2, 'ValueProvider2', 'Function4'),
    (2, 'mh3', 'Function4'),
    (2, 'BinaryFunction', 'Function2'),
    (2, 'BiCallback', 'Function2'),
    (2, 'Lambda1', 'Function1'),
    (2, 'Callback1', 'Function1'),
    (2, 'UnaryCallback', 'Function1'),
    (2, 'NoArgCallback', 'Function0'),
    (2, 'ClickCallback', 'Function0'),
    (2, 'kb4', 'Lambda'),
    (3, 'LazyMode', 'LazyThreadSafetyMode'),
    (3, 'StartMode', 'CoroutineStart'),
    (4, 'UnitValue', 'Unit'),
    (4, 'UnitResult', 'Unit'),
    (4, 'VoidResult', 'Unit'),
    (4, 'EmptyListHolder', 'EmptyList'),
    (4, 'EmptyMapHolder', 'EmptyMap'),
    (4, 'ho1', 'CoroutineSingletons'),
    (4, 'SuspendMarker', 'CoroutineSingletons'),
    (4, 'CoroutineStatus', 'CoroutineSingletons'),
    (4, 'c64', 'Job'),
    (4, 'a38', 'Job'),
    (4, 'StandaloneJob', 'Job'),
    (4, 'AnimationJob', 'Job'),
    (4, 'StateFlowImpl', 'MutableStateFlow'),
    (6, 'EmptyMap', 'Map'),
    (8, 'Callback', 'Function1'),
    (9, 'ComposableFunction', 'Function2'),
    (11, 'ChildSerializer', 'Lazy'),
    (11, 'LazyValue', 'Lazy'),
    (11, 'MutableValueFlow', 'MutableStateFlow'),
    (11, 'TaskScope', 'CoroutineScope'),
    (11, 'ServiceScope', 'CoroutineScope'),
    (11, 'Flow3', 'Flow'),
    (12, 'FailureResult', 'Failure'),
]

# Exact text (outside literals) -> replacement, for calls whose argument list changes too.
LITERALS = [
    (11, r'(?<![\w$.])new\s+LazyValue\s*\(', 'LazyKt.lazy('),
    (11, r'@SerialAnnotation(?![\w$])', '@kotlinx.serialization.Serializable'),
    (11, r'(?<![\w$.])Jobs\.supervisorJob\(\s*\)', 'SupervisorKt.SupervisorJob(null)'),
    (11, r'(?<![\w$.])JobFactory\.create\(\s*\)', 'JobKt.Job(null)'),
]

# Superclasses that already implement kotlin.Function<Object>: a raw FunctionN beside them clashes
# ("Function cannot be inherited with different arguments"), so FunctionN gets <Object, ...>.
TYPED_FUNCTION_BASES = ('SuspendLambda', 'RestrictedSuspendLambda')
# Superclasses that implement the raw kotlin.Function: FunctionN beside them stays raw.
RAW_FUNCTION_BASES = ('FunctionReferenceImpl', 'FunctionReference', 'Lambda')
# Names of the merged function-reference base: its constructors are FunctionReferenceImpl's, the
# six-argument one with flags second: (arity, flags, owner, receiver, name, signature).
FUNREF = [(5, 'wh3'), (5, 'FunctionRef'), (5, 'FunctionReferenceBase'), (5, 'FunctionReference')]

# (wave, name, real name after extends, real name elsewhere): a ContinuationImpl base class; a
# parameter of that type takes any Continuation.
BASES = [
    (1, 'jm1', 'ContinuationImpl', 'Continuation'),
    (1, 'BaseContinuation', 'ContinuationImpl', 'Continuation'),
    (1, 'Continuation2', 'ContinuationImpl', 'Continuation'),
    (10, 'ContinuationFrame', 'ContinuationImpl', 'Continuation'),
]

# The same, but only in the named files: there SuspendFrame (elsewhere a program class of its own)
# is used as the ContinuationImpl base (`extends SuspendFrame`, `super(completion)`).
FILE_BASES = {
    'DelayedResultContinuation.java': [(10, 'SuspendFrame', 'ContinuationImpl', 'Continuation')],
    'DelegatingSuspendContinuation.java': [(10, 'SuspendFrame', 'ContinuationImpl', 'Continuation')],
}

# (wave, 'Owner.member', replacement): a static member; applied before the type names.
MEMBERS = [
    (1, 'fk5.r', 'ResultKt.throwOnFailure'),
    (1, 'd89.a', 'Unit.INSTANCE'),
    (1, 'd89.VALUE', 'Unit.INSTANCE'),
    (1, 'd89.INSTANCE', 'Unit.INSTANCE'),
    (1, 'd89.instance', 'Unit.INSTANCE'),
] + [(3, o, 'Intrinsics.areEqual') for o in (
    'ListUtils.areEqual', 'ListUtils.equal', 'ListUtils.isSame', 'ListUtils.equalsSafe', 'ListUtils.same',
    'ListUtils.w', 'ListUtils.safeEquals', 'ListUtils.sameValue', 'ListUtils.equalsNullable',
    'ListUtils.equivalent', 'ComparisonUtil.areEqual', 'ComparisonUtil.equal', 'Equality.areEqual',
    'AppUtils.areEqual', 'EqualityUtils.areEqual', 'ObjectUtil.areEqual', 'ObjectUtils.areEqual',
    'CommonUtils.areEqual')] + [
    (3, 'ListUtils.throwUninitialized', 'Intrinsics.throwUninitializedPropertyAccessException'),
    (3, 'ComparisonUtil.throwUninitialized', 'Intrinsics.throwUninitializedPropertyAccessException'),
    (3, 'CommonUtils.throwOnFailure', 'ResultKt.throwOnFailure'),
    (3, 'CoreUtils.throwOnFailure', 'ResultKt.throwOnFailure'),
    (3, 'ListUtils.lazy', 'LazyKt.lazy'),
    (3, 'ListUtils.lazyOf', 'LazyKt.lazy'),
    (3, 'ListUtils.lazyValue', 'LazyKt.lazy'),
    (3, 'ComparisonUtil.lazy', 'LazyKt.lazy'),
    (3, 'CommonUtils.lazy', 'LazyKt.lazy'),
    (3, 'StringUtils.isBlank', 'StringsKt.isBlank'),
    (3, 'TextChecks.isBlank', 'StringsKt.isBlank'),
    (3, 'StringUtils.trim', 'StringsKt.trim'),
    (3, 'StringExt.trim', 'StringsKt.trim'),
    (3, 'CollectionUtils.listOf', 'CollectionsKt.listOf'),
    (3, 'CollectionUtils.throwIndexOverflow', 'CollectionsKt.throwIndexOverflow'),
    (4, 'UnitValue.instance', 'Unit.INSTANCE'),
    (4, 'EmptyMapHolder.INSTANCE', 'EmptyMap.INSTANCE'),
    (4, 'EmptyMapHolder.EMPTY_MAP', 'EmptyMap.INSTANCE'),
    (4, 'EmptyMapHolder.EMPTY', 'EmptyMap.INSTANCE'),
    (4, 'EmptyMapHolder.map', 'EmptyMap.INSTANCE'),
    (4, 'EmptyMapHolder.c', 'EmptyMap.INSTANCE'),
    (4, 'StateFlows.mutableStateFlow', 'StateFlowKt.MutableStateFlow'),
    # kotlin.collections.EmptyMap is private to its package; its public door is emptyMap().
    (6, 'EmptyMap.INSTANCE', 'MapsKt.emptyMap()'),
    (7, 'BuiltinSerializersKt.nullable', 'BuiltinSerializersKt.getNullable'),
    (7, 'SerializerUtils.nullable', 'BuiltinSerializersKt.getNullable'),
    (7, 'CommonUtils.nullable', 'BuiltinSerializersKt.getNullable'),
    (11, 'LazyValues.lazy', 'LazyKt.lazy'),
    (11, 'EmptyArrays.createScope', 'CoroutineScopeKt.CoroutineScope'),
    (11, 'EmptyArrays.scope', 'CoroutineScopeKt.CoroutineScope'),
    (11, 'EmptyArrays.cancelScope', 'CoroutineScopeKt.cancel'),
    (11, 'EmptyArrays.coroutineScope', 'CoroutineScopeKt.coroutineScope'),
    (11, 'CoroutineContexts.EMPTY', 'EmptyCoroutineContext.INSTANCE'),
    (11, 'AppDispatchers.IO', 'Dispatchers.getIO()'),
    (11, 'IoDispatcher2.IO', 'Dispatchers.getIO()'),
    (12, 'EqualityUtils.equal', 'Intrinsics.areEqual'),
    (13, 'RoundingUtils.roundToInt', 'MathKt.roundToInt'),
    (13, 'MathUtils.roundToInt', 'MathKt.roundToInt'),
    (13, 'Checks.coerceIn', 'RangesKt.coerceIn'),
    (13, 'RangeUtils.coerceIn', 'RangesKt.coerceIn'),
] + [(13, 'CollectionUtils2.' + m, 'CollectionsKt.' + m) for m in (
    'first', 'firstOrNull', 'lastOrNull', 'toList', 'toSet', 'sortedWith', 'distinct', 'filterNotNull')]

# Static calls that stand for kotlinx.coroutines' launch with R8's default mask:
# Owner.member(scope, context, start, block, mask) -> BuildersKt.launch(scope, context, start, block);
# mask bit 0: context defaults to EmptyCoroutineContext, bit 1: start defaults to CoroutineStart.DEFAULT.
LAUNCH = [(3, o) for o in (
    'kv.H0', 'kv.startTask', 'ArrayUtils.launch', 'UiHelpers.launch', 'CoroutineBuilders.launch',
    'Coroutines.launch', 'StdlibHelpers.launch', 'ComposeUtils.launch', 'Builders.launch',
    'Launcher.launch', 'TaskLauncher.launch', 'SharedFunctions.launch', 'Operations.launch')]

# String/char literals are kept whole; block and line comments are matched so that they are
# skipped for import detection (they are still renamed in).
LIT = r'"(?:\\.|[^"\\\n])*"|\'(?:\\.|[^\'\\\n])*\''
COMMENT = r'/\*.*?\*/|//[^\n]*'


def default_files():
    d = os.path.join(SRC, 'unnamed')
    out = []
    for f in sorted(os.listdir(d)):
        if not f.endswith('.java') or f in SKIP_FILES or f.startswith(SKIP_PREFIX):
            continue
        out.append(os.path.join(d, f))
    return out


def sub_code(text, pat, repl):
    """Replace pat (a regex) in text outside string and char literals."""
    rx = re.compile('(' + LIT + ')|' + pat, re.S)
    return rx.sub(lambda m: m.group(1) if m.group(1) is not None else repl(m), text)


def tok(name):
    return r'(?<![\w$.])' + re.escape(name) + r'(?![\w$])'


def code_tokens(text):
    code = re.sub('(' + LIT + ')|(' + COMMENT + ')', ' ', text, flags=re.S)
    return set(re.findall(r'(?<![\w$.])[A-Za-z_$][\w$]*', code)), code


# Imports an earlier version of this script added that do not resolve (kotlin.collections.EmptyMap
# is package-private).
STALE_IMPORTS = ['kotlin.collections.EmptyMap']


def add_imports(text, path):
    for fq in STALE_IMPORTS:
        text = re.sub(r'^import\s+' + re.escape(fq) + r'\s*;[^\n]*\n', '', text, flags=re.M)
    names, code = code_tokens(text)
    declared = set(re.findall(r'\b(?:class|interface|enum|record)\s+(\w+)', code))
    imported = dict((m.group(2), m.group(1)) for m in re.finditer(r'^import\s+([\w.]*\.(\w+))\s*;', text, re.M))
    need = []
    for simple, fq in IMPORTS.items():
        if simple not in names:
            continue
        if simple in IMPORT_IF and not re.search(IMPORT_IF[simple], code):
            continue
        if simple in imported:
            if imported[simple] != fq:
                print(f'WARN {path}: {simple} already imported as {imported[simple]}', file=sys.stderr)
            continue
        if simple in declared:
            print(f'WARN {path}: declares its own {simple}', file=sys.stderr)
            continue
        need.append(fq)
    if not need:
        return text
    lines = ''.join(f'import {fq};\n' for fq in sorted(need))
    imps = list(re.finditer(r'^import\s+[\w.*]+\s*;[^\n]*\n', text, re.M))
    if imps:
        at = imps[-1].end()
        return text[:at] + lines + text[at:]
    m = re.search(r'^package\s+[\w.]+\s*;[^\n]*\n', text, re.M)
    if not m:
        return lines + text
    return text[:m.end()] + '\n' + lines + text[m.end():]


def split_args(text, i):
    """text[i] is just after '('. Returns ([(start, end) of each argument], index of ')')."""
    depth, j, start, out = 0, i, i, []
    rx = re.compile(LIT + '|' + COMMENT, re.S)
    while j < len(text):
        m = rx.match(text, j)
        if m:
            j = m.end()
            continue
        ch = text[j]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            if depth == 0:
                out.append((start, j))
                return out, j
            depth -= 1
        elif ch == ',' and depth == 0:
            out.append((start, j))
            start = j + 1
        j += 1
    return None, None


def rewrite_launch(text, owner):
    rx = re.compile('(' + LIT + ')|' + r'(?<![\w$.])' + re.escape(owner).replace(r'\.', r'\s*\.\s*') + r'\s*\(', re.S)
    pos = 0
    while True:
        m = rx.search(text, pos)
        if not m:
            return text
        if m.group(1) is not None:
            pos = m.end()
            continue
        args, close = split_args(text, m.end())
        a = [text[s:e] for s, e in args] if args else []
        if len(a) != 5 or a[4].strip() not in ('0', '1', '2', '3'):
            pos = m.end()
            continue
        mask = int(a[4].strip())
        ctx, start = a[1], a[2]
        if mask & 1 and ctx.strip() == 'null':
            ctx = ctx.replace('null', 'EmptyCoroutineContext.INSTANCE')
        if mask & 2 and start.strip() == 'null':
            start = start.replace('null', 'CoroutineStart.DEFAULT')
        new = 'BuildersKt.launch(' + ','.join([a[0], ctx, start, a[3]]) + ')'
        text = text[:m.start()] + new + text[close + 1:]
        pos = m.start() + len(new)


def rewrite_funref(text, wave):
    names = [n for w, n in FUNREF if w <= wave]
    if not names:
        return text
    m = re.search(r'\bclass\s+\w+\s+extends\s+(%s)(?![\w$])' % '|'.join(names), text)
    if m:
        # super(arity, flags, owner, receiver, name, signature) -> FunctionReferenceImpl's
        # (arity, receiver, owner, name, signature, flags)
        pos = 0
        rx = re.compile('(' + LIT + ')|' + r'(?<![\w$.])super\s*\(', re.S)
        while True:
            c = rx.search(text, pos)
            if not c:
                break
            if c.group(1) is not None:
                pos = c.end()
                continue
            args, close = split_args(text, c.end())
            if args and len(args) == 6:
                a = [text[s:e] for s, e in args]
                lead = lambda x: x[:len(x) - len(x.lstrip())]
                b = [a[0], a[3], a[2], a[4], a[5], a[1]]
                b = [b[0]] + [lead(a[i]) + b[i].strip() for i in range(1, 6)]
                new = 'super(' + ','.join(b) + ')'
                text = text[:c.start()] + new + text[close + 1:]
                pos = c.start() + len(new)
            else:
                pos = c.end()
        text = text[:m.start(1)] + 'FunctionReferenceImpl' + text[m.end(1):]
    for n in names:
        if n != 'FunctionReference':  # the real kotlin name; only renamed after extends, above
            text = sub_code(text, tok(n), lambda x: 'FunctionReferenceImpl')
    return text


FRAME_BASES = ('SuspendLambda', 'ContinuationImpl', 'RestrictedSuspendLambda', 'Lambda', 'FunctionReferenceImpl')


def super_first(text):
    """In classes on the real coroutine/lambda bases, the decompiler put field stores before
    `super(...)`; javac 17 rejects that. Move the super call up to be the constructor's first
    statement (the stores only copy parameters, so the order does not matter)."""
    if not re.search(r'\bclass\s+\w+\s+extends\s+(%s)\b' % '|'.join(FRAME_BASES), text):
        return text
    lines = text.split('\n')
    i = 0
    while i < len(lines):
        if re.match(r'\s*super\s*\(.*\)\s*;\s*$', lines[i]):
            j = i - 1
            while j >= 0 and (re.match(r'\s*(this\.)?[\w$]+\s*=\s*[^;{}()]*(\([^;{}]*\))?[^;{}]*;\s*$', lines[j])
                              or re.match(r'\s*//', lines[j])):
                j -= 1
            if j < i - 1 and j >= 0 and re.search(r'\)\s*\{\s*$', lines[j]):
                sup = lines.pop(i)
                lines.insert(j + 1, sup)
        i += 1
    return '\n'.join(lines)


# Static calls whose real function takes the arguments in another order or with R8's defaulted
# arguments spelled out: (wave, 'Owner.member', 'Real.member', {argument count: (order, extra)}).
# The new argument list is [args[i] for i in order] + extra.
CALLS = [(15, o, 'CollectionsKt.collectionSizeOrDefault', {2: ([1, 0], [])}) for o in (
    'IterableUtils.collectionSizeOrDefault', 'IterableUtils.sizeOrDefault', 'SizeUtils.sizeOrDefault',
    'CollectionUtils.collectionSizeOrDefault')] + [
    (15, 'StringUtils.take', 'StringsKt.take', {2: ([1, 0], [])}),
    (15, 'StringUtils.split', 'StringsKt.split', {2: ([0, 1], ['false', '0'])}),
    (15, 'StringUtils.contains', 'StringsKt.contains', {2: ([0, 1], ['false']), 3: ([0, 1, 2], [])}),
    (15, 'StringUtils.startsWith', 'StringsKt.startsWith', {2: ([0, 1], ['false'])}),
    (15, 'StringUtils.substringBeforeLast', 'StringsKt.substringBeforeLast', {3: ([0, 1, 2], [])}),
    (15, 'StringUtils.removePrefix', 'StringsKt.removePrefix', {2: ([0, 1], [])}),
    (15, 'MapUtils.mapCapacity', 'MapsKt.mapCapacity', {1: ([0], [])}),
    (15, 'MapUtils.capacityFor', 'MapsKt.mapCapacity', {1: ([0], [])}),
    (15, 'MapSizing.mapCapacity', 'MapsKt.mapCapacity', {1: ([0], [])}),
    (15, 'MapSizing.capacity', 'MapsKt.mapCapacity', {1: ([0], [])}),
    (15, 'CollectionUtils.asList', 'ArraysKt.asList', {1: ([0], [])}),
    (15, 'CollectionUtils.toMutableList', 'ArraysKt.toMutableList', {1: ([0], [])}),
    (15, 'CollectionUtils.arrayListOf', 'CollectionsKt.arrayListOf', {1: ([0], [])}),
    (15, 'CollectionUtils.sortedWith', 'CollectionsKt.sortedWith', {2: ([0, 1], [])}),
    (15, 'CollectionUtils.sorted', 'CollectionsKt.sorted', {1: ([0], [])}),
    (15, 'CollectionUtils.toList', 'CollectionsKt.toList', {1: ([0], [])}),
    (15, 'CollectionUtils.toSet', 'CollectionsKt.toSet', {1: ([0], [])}),
    (15, 'CollectionUtils.toMutableSet', 'CollectionsKt.toMutableSet', {1: ([0], [])}),
    (15, 'CollectionUtils.lastIndex', 'CollectionsKt.getLastIndex', {1: ([0], [])}),
]


def rewrite_call(text, owner, real, forms):
    rx = re.compile('(' + LIT + ')|' + r'(?<![\w$.])' + re.escape(owner).replace(r'\.', r'\s*\.\s*') + r'\s*\(', re.S)
    pos = 0
    while True:
        m = rx.search(text, pos)
        if not m:
            return text
        if m.group(1) is not None:
            pos = m.end()
            continue
        args, close = split_args(text, m.end())
        a = [text[s:e] for s, e in args] if args else []
        if len(a) == 1 and not a[0].strip():
            a = []
        if len(a) not in forms:
            pos = m.end()
            continue
        order, extra = forms[len(a)]
        lead = [x[:len(x) - len(x.lstrip())] for x in a]
        b = [a[i].strip() for i in order] + extra
        b = [(lead[k] if k < len(lead) and k > 0 else ('' if k == 0 else ' ')) + v for k, v in enumerate(b)]
        new = real + '(' + ','.join(b) + ')'
        text = text[:m.start()] + new + text[close + 1:]
        pos = m.start() + len(new)


def convert(text, wave, name=''):
    text = rewrite_funref(text, wave)
    for w, owner, real, forms in CALLS:
        if w <= wave:
            text = rewrite_call(text, owner, real, forms)
    for w, old, ext, other in FILE_BASES.get(name, []):
        if w <= wave:
            text = sub_code(text, r'(\bextends\s+)' + re.escape(old) + r'(?![\w$])',
                            lambda m, ext=ext: m.group(2) + ext)
            text = sub_code(text, tok(old), lambda m, other=other: other)
    for w, owner in LAUNCH:
        if w <= wave:
            text = rewrite_launch(text, owner)
    if wave >= 7:
        # kotlin.Result.Failure keeps its Throwable in the field `exception`.
        text = re.sub(r'(\(\s*\(\s*Failure\s*\)\s*[\w$.]+\s*\)\s*\.\s*)value\b', r'\1exception', text)
    if wave >= 4 and re.search(r'\bStateFlowImpl\b', text):
        # StateFlowImpl.updateState is private; R8 inlined setValue(v) into updateState(null, v).
        text = sub_code(text, r'\.updateState\(\s*null\s*,\s*', lambda m: '.setValue(')
    for w, pat, new in LITERALS:
        if w <= wave:
            text = sub_code(text, pat, lambda m, new=new: new)
    for w, old, new in MEMBERS:
        if w <= wave:
            owner, mem = old.split('.')
            text = sub_code(text, r'(?<![\w$.])' + re.escape(owner) + r'\s*\.\s*' + re.escape(mem) + r'(?![\w$])',
                            lambda m, new=new: new)
    for w, old, ext, other in BASES:
        if w <= wave:
            text = sub_code(text, r'(\bextends\s+)' + re.escape(old) + r'(?![\w$])',
                            lambda m, ext=ext: m.group(2) + ext)
            text = sub_code(text, tok(old), lambda m, other=other: other)
    for w, old, new in TYPES:
        if w <= wave:
            text = sub_code(text, tok(old), lambda m, new=new: new)
    if wave >= 14:
        text = super_first(text)
    if wave >= 2:
        # LambdaBase beside a FunctionN with super(arity) is kotlin.jvm.internal.Lambda (in
        # LambdaImpl, a copy of SuspendLambda, it is ContinuationImpl; that one stays).
        text = re.sub(r'(\bextends\s+)LambdaBase(\s+implements\s+Function\d)', r'\1Lambda\2', text)
        def typed(m):
            head = re.sub(r'(?<![\w$.])Function(\d+)(?![\w$<])(?!\s*<)',
                          lambda f: 'Function%s<%s>' % (f.group(1), ', '.join(['Object'] * (int(f.group(1)) + 1))),
                          m.group(2))
            return m.group(1) + head
        text = re.sub(r'(\bclass\s+\w+\s+extends\s+(?:%s)\b)(\s+implements\s+[^{]*)' % '|'.join(TYPED_FUNCTION_BASES),
                      typed, text)
        def raw(m):
            return m.group(1) + re.sub(r'(?<![\w$.])(Function\d+)\s*<\s*Object(?:\s*,\s*Object)*\s*>', r'\1', m.group(2))
        text = re.sub(r'(\bclass\s+\w+\s+extends\s+(?:%s)\b)(\s+implements\s+[^{]*)' % '|'.join(RAW_FUNCTION_BASES),
                      raw, text)
    return text


def main(argv):
    dry = '--dry' in argv
    wave = 99
    if '--wave' in argv:
        wave = int(argv[argv.index('--wave') + 1])
    files = [a for a in argv if a.endswith('.java')]
    files = [f if os.path.isabs(f) else os.path.join(SRC, f) for f in files] or default_files()
    changed = 0
    lost = 0
    for p in files:
        text = open(p, encoding='utf-8', errors='surrogateescape').read()
        new = convert(text, wave, os.path.basename(p))
        if new != text:
            new = add_imports(new, p)
        else:
            new = add_imports(text, p)
        if new != text:
            changed += 1
            a = text.split('\n')
            lost += sum(1 for l in difflib.ndiff(a, new.split('\n')) if l.startswith('- '))
            if not dry:
                open(p, 'w', encoding='utf-8', errors='surrogateescape').write(new)
    print(f'{changed} files {"would change" if dry else "changed"}, {lost} lines changed')


if __name__ == '__main__':
    main(sys.argv[1:])
