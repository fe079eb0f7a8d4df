/*
 * Evaluates one fixed stage of a bitsliced boolean circuit over the word-sized fields of a
 * CipherState, which the caller shares with the stages before and after this one. All data enters
 * and leaves through that state; the byte arrays play no part. Every operation is a bitwise AND,
 * OR, XOR or complement, so bit k of each result depends only on bit k of its operands, and one
 * call evaluates the circuit once per bit position of the fields. Fields serve both as persistent
 * words, changed by XOR so their prior value still counts, and as temporaries that are overwritten
 * and read again within the same call, so the order of statements is part of the computation.
 */
package unnamed;

final class BitsliceTransform implements BlockTransform
{

    /**
     * Held by reference: every write in processBlock lands in the shared state, and that state is what
     * the next stage reads. Calls on the same state must not overlap, because every step is a
     * read-modify-write of a shared field.
     */
    private CipherState cipher;

    /**
     * A null state is accepted here. It fails with a NullPointerException only at the first field
     * access in processBlock.
     */
    BitsliceTransform(CipherState cipherState)
    {
        cipher = cipherState;
    }

    // Runs one fixed stage of the bitsliced boolean circuit on the shared state; the buffers are not touched here.
    @Override
    public final void processBlock(byte[] input, byte[] output)
    {
        // Clears from ap each bit that is set in I, before bJ, bb and ar are folded in. With low
        // bits I=1100 and ap=1010 the result is 0010. ap is rebuilt in place, so its incoming
        // value is used up here.
        cipher.ap = (~cipher.I) & cipher.ap;
        cipher.ap = cipher.bJ ^ cipher.ap;
        cipher.ap = cipher.bb | cipher.ap;
        cipher.ap = cipher.ar ^ cipher.ap;
        // am and then T take this result by XOR, so each set bit of the computed value flips the
        // matching bit instead of replacing it. T therefore still depends on the value it held
        // before the call.
        cipher.am = cipher.ap ^ cipher.am;
        cipher.T = cipher.am ^ cipher.T;
        cipher.bk = cipher.c | cipher.bk;
        cipher.bk = cipher.aQ ^ cipher.bk;
        cipher.bk = cipher.bk | cipher.I;
        cipher.bk = cipher.bW ^ cipher.bk;
        cipher.aS = cipher.bk ^ cipher.aS;
        // The AND with k zeroes every position where k is 0, so in those positions R is flipped
        // only by bL.
        cipher.aS = cipher.k & cipher.aS;
        cipher.aS = cipher.bL ^ cipher.aS;
        cipher.R = cipher.aS ^ cipher.R;
        // These three steps must stay in this order. aA is read with its incoming value, used to
        // flip E, and only then replaced by E & a. Reordering them would feed the old aA into
        // every later term that reads aA.
        cipher.aA = cipher.bm ^ cipher.aA;
        cipher.E = cipher.aA ^ cipher.E;
        cipher.aA = cipher.E & cipher.a;
        // bm can be overwritten here because its incoming value was already folded into aA. ak is
        // now split against aA = E & a: bm takes the bits of ak outside aA, while aS and bL start
        // from the bits inside it.
        cipher.bm = cipher.ak & (~cipher.aA);
        cipher.aS = cipher.ak & cipher.aA;
        cipher.bL = cipher.ak & cipher.aA;
        // bL keeps the bits of ac that lie outside ak & aA. For example ac=1111 and ak & aA=0101
        // give 1010.
        cipher.bL = cipher.ac & (~cipher.bL);
        cipher.bk = cipher.ac & cipher.aA;
        // Because aA is E & a, this leaves the bits of a that E does not cover. With a=1100 and
        // E=1010, aA is 1000 and bW becomes 0100.
        cipher.bW = cipher.a & (~cipher.aA);
        // aQ, am, ap and bW each start from the same value ak & ~bW and then diverge. bW is
        // overwritten last, so the three reads before it still see a & ~E.
        cipher.aQ = cipher.ak & (~cipher.bW);
        cipher.am = cipher.ak & (~cipher.bW);
        cipher.am = cipher.E ^ cipher.am;
        cipher.ap = cipher.ak & (~cipher.bW);
        cipher.ap = cipher.aA ^ cipher.ap;
        // The OR with ac sets ap to 1 at every bit where ac is 1, whatever the terms before it
        // produced.
        cipher.ap = cipher.ap | cipher.ac;
        cipher.bW = cipher.ak & (~cipher.bW);
        // ar is built here from E, ce, ch and M and is folded into bJ. Further down it is rebuilt
        // from ce and ah, so bJ keeps this first version and ar ends up with the second.
        cipher.ar = cipher.E | cipher.ce;
        cipher.ar = cipher.ch ^ cipher.ar;
        cipher.ar = cipher.ar ^ cipher.M;
        cipher.bJ = cipher.be & (~cipher.E);
        cipher.bJ = cipher.bJ & cipher.M;
        cipher.bJ = cipher.ch ^ cipher.bJ;
        // Masking with ~g drops each bit set in g before ar is XORed in, so at those positions bJ
        // equals ar.
        cipher.bJ = cipher.bJ & (~cipher.g);
        cipher.bJ = cipher.ar ^ cipher.bJ;
        cipher.ar = cipher.ce & (~cipher.E);
        cipher.ar = cipher.ah ^ cipher.ar;
        cipher.ar = cipher.ar & cipher.M;
        cipher.aT = cipher.E | cipher.a;
        // Since ak & ~aT shares no set bit with aT, the XOR that follows equals aT | ak. For
        // example aT=1001 and ak=0110 give 0110, then 1111.
        cipher.aJ = cipher.ak & (~cipher.aT);
        cipher.aJ = cipher.aT ^ cipher.aJ;
        cipher.aJ = cipher.ac & (~cipher.aJ);
        cipher.bh = cipher.ak & cipher.aT;
        cipher.bh = cipher.E ^ cipher.bh;
        cipher.bk = cipher.bh ^ cipher.bk;
        // The OR forces bk to 1 wherever M is 1, so only the positions where M is 0 carry bh and
        // bk through.
        cipher.bk = cipher.M | cipher.bk;
        cipher.bh = cipher.ac & cipher.bh;
        cipher.cg = cipher.aT | cipher.ac;
        // aT is overwritten next, so it no longer holds E | a after this pair. cg and the bm
        // update are placed above so that they still read that union.
        cipher.bm = cipher.aT ^ cipher.bm;
        cipher.aT = cipher.bm ^ cipher.ac;
        // s holds the bits of E outside a, the mirror of bW above. It feeds bW, bA, aS and bm and
        // is later replaced by ak & s, so every read of the raw value must come before that step.
        cipher.s = cipher.E & (~cipher.a);
        cipher.bW = cipher.s ^ cipher.bW;
        cipher.bW = cipher.bW & (~cipher.ac);
        cipher.bW = cipher.bX ^ cipher.bW;
        cipher.bA = cipher.s ^ cipher.ak;
        cipher.bh = cipher.bA ^ cipher.bh;
        cipher.bA = cipher.s & (~cipher.ac);
        cipher.bA = cipher.bm ^ cipher.bA;
        cipher.bA = cipher.M | cipher.bA;
        cipher.aS = cipher.s ^ cipher.aS;
        cipher.bm = cipher.ak & cipher.s;
        cipher.bm = cipher.aA ^ cipher.bm;
        cipher.bm = cipher.ac & (~cipher.bm);
        cipher.bm = cipher.aS ^ cipher.bm;
        cipher.bm = cipher.bm & (~cipher.M);
        cipher.bm = cipher.aT ^ cipher.bm;
        cipher.s = cipher.ak & cipher.s;
        // aT now holds E ^ a, and s becomes that difference XORed with the part of s inside ak.
        cipher.aT = cipher.E ^ cipher.a;
        cipher.s = cipher.aT ^ cipher.s;
        cipher.ap = cipher.s ^ cipher.ap;
        cipher.ap = cipher.ap & (~cipher.M);
        cipher.aS = cipher.ak & cipher.aT;
        cipher.aS = cipher.aA ^ cipher.aS;
        cipher.aV = cipher.ak & (~cipher.aT);
        cipher.aV = cipher.aA ^ cipher.aV;
        // Together these two steps leave aA = ai & E. For example ai=1110 and E=0110 give ai & ~E
        // = 1000, and XOR with ai then gives 0110.
        cipher.aA = cipher.ai & (~cipher.E);
        cipher.aA = cipher.ai ^ cipher.aA;
        cipher.aA = cipher.aA & cipher.M;
        cipher.aA = cipher.E ^ cipher.aA;
        cipher.aA = cipher.aA & (~cipher.g);
        cipher.aA = cipher.E ^ cipher.aA;
        // The complement mask keeps only bits of o where the accumulated aA is 0.
        cipher.aA = cipher.o & (~cipher.aA);
        // bR is the set of bits of a outside E. It is split against ak several times below, so bR
        // must not change before those reads.
        cipher.bR = cipher.a & (~cipher.E);
        cipher.bO = cipher.ak & cipher.bR;
        cipher.ao = cipher.ac & (~cipher.bO);
        cipher.ao = cipher.am ^ cipher.ao;
        cipher.ao = cipher.M | cipher.ao;
        cipher.ao = cipher.bh ^ cipher.ao;
        cipher.bO = cipher.ac & cipher.bO;
        cipher.bO = cipher.aV ^ cipher.bO;
        cipher.aV = cipher.ak & cipher.bR;
        cipher.aV = cipher.aT ^ cipher.aV;
        cipher.bL = cipher.aV ^ cipher.bL;
        cipher.bL = cipher.M | cipher.bL;
        cipher.aV = cipher.ak & cipher.bR;
        // The XOR with the AND just computed removes the shared bits, so aV ends as bR & ~ak.
        cipher.aV = cipher.bR ^ cipher.aV;
        cipher.aV = cipher.ac & cipher.aV;
        cipher.aV = cipher.s ^ cipher.aV;
        cipher.bA = cipher.aV ^ cipher.bA;
        cipher.bA = cipher.U & cipher.bA;
        cipher.bA = cipher.ao ^ cipher.bA;
        // br is updated here, and cf, ay and bA read the new value at once. Those three steps must
        // stay after this XOR.
        cipher.br = cipher.bA ^ cipher.br;
        cipher.cf = cipher.br | cipher.cf;
        // Clears from ay each bit set in the new br. For example ay=0111 and br=0101 give 0010.
        cipher.ay = cipher.ay & (~cipher.br);
        cipher.bA = cipher.br | cipher.cb;
        cipher.ao = cipher.ac & cipher.bR;
        cipher.ao = cipher.bX ^ cipher.ao;
        cipher.ao = cipher.ao & (~cipher.M);
        cipher.ao = cipher.bO ^ cipher.ao;
        cipher.ao = cipher.U & (~cipher.ao);
        cipher.ao = cipher.bm ^ cipher.ao;
        cipher.j = cipher.ao ^ cipher.j;
        // ao takes the part of the new j inside bE. A few steps down it is rebuilt as the part
        // outside bE, so bm, bO and bH read the first half and bX, aV and s read the second.
        cipher.ao = cipher.j & cipher.bE;
        cipher.bm = cipher.ao & (~cipher.bl);
        cipher.bO = cipher.ao & (~cipher.bl);
        cipher.bH = cipher.ao ^ cipher.bH;
        cipher.ao = cipher.j & (~cipher.bE);
        cipher.bX = cipher.ao & (~cipher.bl);
        // This is equivalent to ao & bl, since XOR removes from ao the bits of ao & ~bl. For
        // example ao=1010 and bl=0110 give 1000, then 0010.
        cipher.bX = cipher.ao ^ cipher.bX;
        cipher.aV = cipher.ao ^ cipher.bl;
        cipher.s = cipher.aL & (~cipher.aV);
        cipher.aT = cipher.aL & cipher.aV;
        cipher.aT = cipher.bH ^ cipher.aT;
        cipher.ao = cipher.ao & cipher.aL;
        cipher.ao = cipher.bX ^ cipher.ao;
        // bX is reused and now holds bE ^ j. Both the bV update and bH read this value.
        cipher.bX = cipher.bE ^ cipher.j;
        cipher.bH = cipher.bX & (~cipher.aL);
        cipher.bV = cipher.bX ^ cipher.bV;
        cipher.bh = cipher.aL & cipher.bV;
        cipher.am = cipher.aL & (~cipher.bV);
        cipher.am = cipher.j ^ cipher.am;
        cipher.aw = cipher.bE | cipher.j;
        // Because aw is bE | j, clearing the bits of j leaves bE & ~j. bV is given the same value
        // further down.
        cipher.bu = cipher.aw & (~cipher.j);
        cipher.bN = cipher.aL | cipher.bu;
        cipher.bN = cipher.aV ^ cipher.bN;
        cipher.ci = cipher.bu ^ cipher.ci;
        cipher.bu = cipher.ci & cipher.aL;
        cipher.bu = cipher.j ^ cipher.bu;
        // ci is read into bu before this mask, so bu sees the unmasked XOR and the later ci chain
        // sees the masked one.
        cipher.ci = cipher.ci & cipher.aL;
        cipher.bm = cipher.aw ^ cipher.bm;
        cipher.ci = cipher.bm ^ cipher.ci;
        cipher.aI = cipher.aw ^ cipher.aI;
        cipher.aI = cipher.aI & (~cipher.aL);
        cipher.bm = cipher.j & (~cipher.bl);
        cipher.bm = cipher.bE ^ cipher.bm;
        cipher.bm = cipher.bm & (~cipher.aL);
        cipher.bm = cipher.bV ^ cipher.bm;
        // bV is rebuilt after its earlier value was read into bh and am, which still hold terms of
        // the old bV.
        cipher.bV = cipher.bE & (~cipher.j);
        cipher.bO = cipher.bV ^ cipher.bO;
        cipher.s = cipher.bO ^ cipher.s;
        cipher.bO = cipher.bV & (~cipher.bl);
        cipher.bO = cipher.aw ^ cipher.bO;
        cipher.bh = cipher.bO ^ cipher.bh;
        cipher.bH = cipher.bO ^ cipher.bH;
        cipher.bV = cipher.bV & (~cipher.bl);
        cipher.bV = cipher.j ^ cipher.bV;
        // cc is updated by XOR and later ORed with aS and masked by al, so its final value mixes
        // all three steps.
        cipher.cc = cipher.bV ^ cipher.cc;
        cipher.bV = cipher.j ^ cipher.bl;
        // Bits set in aL force bV to 1 before the XOR with bX, so at those positions bV ends as
        // the complement of bX.
        cipher.bV = cipher.aL | cipher.bV;
        cipher.bV = cipher.bX ^ cipher.bV;
        cipher.aQ = cipher.bR ^ cipher.aQ;
        cipher.aQ = cipher.ac & cipher.aQ;
        cipher.aQ = cipher.aS ^ cipher.aQ;
        cipher.ap = cipher.aQ ^ cipher.ap;
        // These three steps select bitwise: where M is 1 aQ becomes bw, and where M is 0 it
        // becomes E. With M=1100, bw=1010 and E=0110, bw ^ E = 1100, masking gives 1100, and XOR
        // with bw gives 0110, that is bw in the top two bits and E in the lower two.
        cipher.aQ = cipher.bw ^ cipher.E;
        cipher.aQ = cipher.aQ & (~cipher.M);
        cipher.aQ = cipher.bw ^ cipher.aQ;
        cipher.aQ = cipher.g | cipher.aQ;
        // bw is overwritten only after the select above has read it. It now holds ai & ~E.
        cipher.bw = cipher.ai & (~cipher.E);
        cipher.an = cipher.bw ^ cipher.an;
        cipher.an = cipher.g | cipher.an;
        cipher.aS = cipher.bw & cipher.M;
        cipher.aS = cipher.ch ^ cipher.aS;
        cipher.aS = cipher.g | cipher.aS;
        cipher.aS = cipher.bw ^ cipher.aS;
        cipher.aS = cipher.o & cipher.aS;
        cipher.aS = cipher.bJ ^ cipher.aS;
        // This final aS is the word the long block below splits against P, af and d. Every read of
        // aS until its next assignment uses this value.
        cipher.aS = cipher.aS ^ cipher.H;
        cipher.ci = cipher.ci & (~cipher.aS);
        cipher.ci = cipher.bH ^ cipher.ci;
        cipher.bH = cipher.aS & (~cipher.P);
        cipher.bJ = cipher.af & cipher.bH;
        cipher.bH = cipher.bH ^ cipher.af;
        cipher.n = cipher.bH ^ cipher.n;
        // The OR sets cc to 1 wherever the new aS is 1, before cc is masked by al and folded into
        // O further on.
        cipher.cc = cipher.cc | cipher.aS;
        // bH holds P | aS, so the step giving by, bH & ~aS, equals P & ~aS.
        cipher.bH = cipher.P | cipher.aS;
        cipher.bw = cipher.af & (~cipher.bH);
        cipher.bw = cipher.aS ^ cipher.bw;
        cipher.bw = cipher.bw & cipher.d;
        cipher.ch = cipher.af & cipher.bH;
        cipher.bR = cipher.af & (~cipher.bH);
        cipher.bX = cipher.d & (~cipher.bR);
        cipher.bX = cipher.by ^ cipher.bX;
        cipher.by = cipher.bH & (~cipher.aS);
        cipher.bO = cipher.bH ^ cipher.af;
        cipher.aw = cipher.d | cipher.bO;
        cipher.bB = cipher.bH ^ cipher.bB;
        cipher.bw = cipher.bB ^ cipher.bw;
        // bB is P & aS and bI is aS & ~bB, which equals aS & ~P. Together they split aS by P.
        cipher.bB = cipher.aS & cipher.P;
        cipher.aV = cipher.d | cipher.bB;
        cipher.aW = cipher.bB ^ cipher.af;
        cipher.aW = cipher.aW ^ cipher.d;
        cipher.bI = cipher.aS & (~cipher.bB);
        cipher.bJ = cipher.bI ^ cipher.bJ;
        cipher.au = cipher.bI ^ cipher.au;
        cipher.au = cipher.d | cipher.au;
        cipher.au = cipher.af ^ cipher.au;
        cipher.bU = cipher.bI ^ cipher.bU;
        cipher.bI = cipher.d & (~cipher.bU);
        // bc holds P ^ aS, which is then split by af: once AND with it, once AND with its
        // complement.
        cipher.bc = cipher.P ^ cipher.aS;
        cipher.ch = cipher.bc ^ cipher.ch;
        cipher.ch = cipher.d | cipher.ch;
        cipher.bZ = cipher.af & cipher.bc;
        cipher.bZ = cipher.bB ^ cipher.bZ;
        cipher.bZ = cipher.bZ & (~cipher.d);
        cipher.bZ = cipher.bU ^ cipher.bZ;
        cipher.bU = cipher.af & cipher.bc;
        cipher.bU = cipher.by ^ cipher.bU;
        cipher.bU = cipher.d & (~cipher.bU);
        cipher.bc = cipher.af & (~cipher.bc);
        cipher.bc = cipher.bH ^ cipher.bc;
        cipher.bc = cipher.d | cipher.bc;
        cipher.bc = cipher.bR ^ cipher.bc;
        cipher.aB = cipher.aS ^ cipher.aB;
        cipher.ch = cipher.aB ^ cipher.ch;
        cipher.bx = cipher.aB ^ cipher.bx;
        // bu gains every bit set in aS before being flipped by ao. ao is overwritten right after,
        // so this read must come first.
        cipher.bu = cipher.aS | cipher.bu;
        cipher.bu = cipher.ao ^ cipher.bu;
        cipher.ao = cipher.d & (~cipher.aS);
        cipher.ao = cipher.bJ ^ cipher.ao;
        cipher.s = cipher.s & (~cipher.aS);
        cipher.s = cipher.aT ^ cipher.s;
        cipher.am = cipher.am & (~cipher.aS);
        cipher.am = cipher.bV ^ cipher.am;
        // Since af & ~aS and aS share no set bit, the XOR gives aS | af. For example aS=0011 and
        // af=0101 give 0100, then 0111.
        cipher.bV = cipher.af & (~cipher.aS);
        cipher.bV = cipher.aS ^ cipher.bV;
        cipher.bU = cipher.bV ^ cipher.bU;
        cipher.bV = cipher.d | cipher.bV;
        cipher.bh = cipher.bh & (~cipher.aS);
        cipher.bh = cipher.bm ^ cipher.bh;
        cipher.aI = cipher.aS | cipher.aI;
        cipher.aI = cipher.bN ^ cipher.aI;
        // ah is read into bN before it is overwritten with bN & M, so the new ah depends on its
        // own incoming value.
        cipher.bN = cipher.ax & (~cipher.E);
        cipher.bN = cipher.ah ^ cipher.bN;
        cipher.ah = cipher.bN & cipher.M;
        cipher.at = cipher.bN ^ cipher.at;
        cipher.bN = cipher.be & (~cipher.E);
        cipher.bN = cipher.ce ^ cipher.bN;
        cipher.ah = cipher.bN ^ cipher.ah;
        cipher.ah = cipher.g | cipher.ah;
        cipher.ax = cipher.ax & (~cipher.E);
        cipher.ax = cipher.be ^ cipher.ax;
        cipher.ax = cipher.ax & cipher.M;
        // ce is replaced by E ^ ak. Its incoming value was already used by the ar and bN chains
        // above.
        cipher.ce = cipher.E ^ cipher.ak;
        cipher.cg = cipher.ce ^ cipher.cg;
        cipher.bL = cipher.cg ^ cipher.bL;
        cipher.aJ = cipher.ce ^ cipher.aJ;
        cipher.bk = cipher.aJ ^ cipher.bk;
        // The complement mask keeps only bits of U where the combined bk is 0, and l then takes
        // the result by XOR.
        cipher.bk = cipher.U & (~cipher.bk);
        cipher.bk = cipher.ap ^ cipher.bk;
        cipher.l = cipher.bk ^ cipher.l;
        cipher.bk = cipher.E | cipher.ai;
        cipher.bk = cipher.aO ^ cipher.bk;
        cipher.ar = cipher.bk ^ cipher.ar;
        cipher.ax = cipher.bk ^ cipher.ax;
        cipher.ah = cipher.ax ^ cipher.ah;
        // ax is rebuilt from E | ai and w. Its previous value was already folded into ah.
        cipher.ax = cipher.E | cipher.ai;
        cipher.ax = cipher.w ^ cipher.ax;
        cipher.ax = cipher.ax & (~cipher.M);
        cipher.ax = cipher.g | cipher.ax;
        cipher.ax = cipher.ar ^ cipher.ax;
        cipher.ax = cipher.o & (~cipher.ax);
        cipher.ar = cipher.E | cipher.be;
        cipher.ar = cipher.M & cipher.ar;
        cipher.ar = cipher.bN ^ cipher.ar;
        cipher.aQ = cipher.ar ^ cipher.aQ;
        cipher.aA = cipher.aQ ^ cipher.aA;
        // D is updated here. aA, aR, bj, bP and the T/D splits below all read the new D, so they
        // must follow.
        cipher.D = cipher.aA ^ cipher.D;
        cipher.aA = cipher.T ^ cipher.D;
        cipher.aR = cipher.D | cipher.aR;
        cipher.aR = cipher.av ^ cipher.aR;
        cipher.av = cipher.aR & (~cipher.br);
        cipher.aR = cipher.br & (~cipher.aR);
        cipher.bj = cipher.bj & (~cipher.D);
        cipher.bj = cipher.bg ^ cipher.bj;
        cipher.av = cipher.bj ^ cipher.av;
        cipher.I = cipher.av ^ cipher.I;
        cipher.aR = cipher.bj ^ cipher.aR;
        cipher.bT = cipher.aR ^ cipher.bT;
        cipher.bP = cipher.bP & (~cipher.D);
        cipher.bP = cipher.aH ^ cipher.bP;
        cipher.aH = cipher.bP & (~cipher.br);
        cipher.bP = cipher.br & (~cipher.bP);
        // bj and av both start as T & ~D & ~L and diverge later.
        cipher.aR = cipher.T & (~cipher.D);
        cipher.bj = cipher.aR & (~cipher.L);
        cipher.av = cipher.aR & (~cipher.L);
        cipher.bg = cipher.T & cipher.D;
        // Since bg is T & D, clearing it from D leaves D & ~T. bP is given the same value a few
        // steps down.
        cipher.aQ = cipher.D & (~cipher.bg);
        cipher.ar = cipher.L | cipher.aQ;
        // Clearing D from D | T leaves T & ~D. For example D=1100 and T=1010 give 1110, then 0010.
        cipher.bN = cipher.D | cipher.T;
        cipher.bN = cipher.bN & (~cipher.D);
        cipher.bd = cipher.D | cipher.bd;
        cipher.bd = cipher.bq ^ cipher.bd;
        cipher.aH = cipher.bd ^ cipher.aH;
        cipher.ak = cipher.aH ^ cipher.ak;
        cipher.bP = cipher.bd ^ cipher.bP;
        cipher.aa = cipher.bP ^ cipher.aa;
        cipher.bP = cipher.D & (~cipher.T);
        cipher.bs = cipher.E ^ cipher.bs;
        cipher.aq = cipher.bs ^ cipher.aq;
        cipher.aq = cipher.aq & (~cipher.M);
        cipher.aq = cipher.bW ^ cipher.aq;
        cipher.aq = cipher.U & cipher.aq;
        cipher.aq = cipher.bL ^ cipher.aq;
        // aj is updated here, and the p, x, F and h terms below all read the new aj.
        cipher.aj = cipher.aq ^ cipher.aj;
        cipher.aq = cipher.F | cipher.aj;
        cipher.bL = cipher.p & (~cipher.aj);
        cipher.bW = cipher.p & (~cipher.aj);
        cipher.bs = cipher.p & cipher.aj;
        cipher.bs = cipher.F & (~cipher.bs);
        cipher.bD = cipher.aj ^ cipher.bD;
        cipher.bd = cipher.aj & (~cipher.x);
        cipher.aH = cipher.p & cipher.bd;
        // Because bd is aj & ~x, clearing it from aj leaves aj & x. ap is given the same value
        // just after.
        cipher.bq = cipher.aj & (~cipher.bd);
        cipher.bk = cipher.F & (~cipher.bq);
        cipher.aO = cipher.p & (~cipher.bd);
        cipher.aO = cipher.bd ^ cipher.aO;
        cipher.ap = cipher.aj & cipher.x;
        cipher.aJ = cipher.ap ^ cipher.p;
        cipher.aq = cipher.aJ ^ cipher.aq;
        cipher.aJ = cipher.aJ & cipher.F;
        cipher.ce = cipher.p & cipher.aj;
        cipher.cg = cipher.p & (~cipher.aj);
        cipher.cg = cipher.cg & cipher.F;
        cipher.cg = cipher.bK ^ cipher.cg;
        // The complement mask keeps only bits of h where cg is 0, and the result waits to be
        // folded in further down.
        cipher.cg = cipher.h & (~cipher.cg);
        cipher.bK = cipher.p & (~cipher.aj);
        cipher.bK = cipher.bd ^ cipher.bK;
        cipher.bd = cipher.p & cipher.aj;
        cipher.bd = cipher.ap ^ cipher.bd;
        cipher.bm = cipher.bd & cipher.F;
        cipher.aT = cipher.bd & (~cipher.F);
        cipher.aT = cipher.bd ^ cipher.aT;
        cipher.aT = cipher.h & cipher.aT;
        // Bits set in N force aT to 1, so only positions where N is 0 carry the h-masked term.
        cipher.aT = cipher.N | cipher.aT;
        cipher.bd = cipher.p & cipher.aj;
        cipher.bJ = cipher.p & (~cipher.aj);
        cipher.bJ = cipher.ap ^ cipher.bJ;
        cipher.bJ = cipher.bJ & cipher.F;
        cipher.bJ = cipher.bD ^ cipher.bJ;
        cipher.bJ = cipher.h & cipher.bJ;
        // bD is first x ^ aj and is later replaced by x & ~aj. The steps between read the XOR
        // form.
        cipher.bD = cipher.x ^ cipher.aj;
        cipher.bd = cipher.bD ^ cipher.bd;
        cipher.bd = cipher.bd & (~cipher.F);
        cipher.bd = cipher.bK ^ cipher.bd;
        cipher.ap = cipher.p & (~cipher.bD);
        cipher.ap = cipher.ap & cipher.F;
        cipher.bL = cipher.bD ^ cipher.bL;
        cipher.bm = cipher.bL ^ cipher.bm;
        cipher.bm = cipher.h & cipher.bm;
        cipher.bm = cipher.aq ^ cipher.bm;
        cipher.aJ = cipher.bD ^ cipher.aJ;
        cipher.bG = cipher.aJ ^ cipher.bG;
        cipher.aJ = cipher.aj & (~cipher.bg);
        cipher.bD = cipher.x & (~cipher.aj);
        cipher.aq = cipher.F & (~cipher.bD);
        cipher.aq = cipher.bK ^ cipher.aq;
        cipher.aq = cipher.h & cipher.aq;
        cipher.bW = cipher.bD ^ cipher.bW;
        cipher.bK = cipher.F & (~cipher.bW);
        cipher.bK = cipher.bq ^ cipher.bK;
        cipher.aq = cipher.bK ^ cipher.aq;
        cipher.aq = cipher.aq & (~cipher.N);
        cipher.aq = cipher.bm ^ cipher.aq;
        // Y is updated here by XOR. The later A, e and Y splits read this new Y.
        cipher.Y = cipher.aq ^ cipher.Y;
        cipher.bW = cipher.F & (~cipher.bW);
        cipher.bW = cipher.aO ^ cipher.bW;
        cipher.cg = cipher.bW ^ cipher.cg;
        cipher.bW = cipher.bD | cipher.aj;
        cipher.ce = cipher.bW ^ cipher.ce;
        cipher.bs = cipher.ce ^ cipher.bs;
        cipher.bs = cipher.h & cipher.bs;
        cipher.bs = cipher.bk ^ cipher.bs;
        // The OR with N forces those bits to 1 before bG and C are XORed in, so at N positions bs
        // ends as the complement of bG ^ C.
        cipher.bs = cipher.bs | cipher.N;
        cipher.bs = cipher.bG ^ cipher.bs;
        cipher.bs = cipher.bs ^ cipher.C;
        cipher.aH = cipher.bW ^ cipher.aH;
        cipher.ap = cipher.aH ^ cipher.ap;
        cipher.bJ = cipher.ap ^ cipher.bJ;
        cipher.bJ = cipher.bJ & (~cipher.N);
        cipher.bJ = cipher.cg ^ cipher.bJ;
        // ac is updated by XOR. The splits of ac against a further down read this new value.
        cipher.ac = cipher.bJ ^ cipher.ac;
        cipher.bJ = cipher.p & cipher.bD;
        cipher.bJ = cipher.bD ^ cipher.bJ;
        cipher.bJ = cipher.h & (~cipher.bJ);
        cipher.bJ = cipher.bd ^ cipher.bJ;
        cipher.aT = cipher.bJ ^ cipher.aT;
        cipher.G = cipher.aT ^ cipher.G;
        cipher.be = cipher.be & (~cipher.E);
        cipher.be = cipher.ai ^ cipher.be;
        cipher.be = cipher.be & cipher.M;
        cipher.be = cipher.g | cipher.be;
        cipher.be = cipher.at ^ cipher.be;
        cipher.ax = cipher.be ^ cipher.ax;
        cipher.ad = cipher.ax ^ cipher.ad;
        // W loses the bits set in the new ad, while aN keeps only bits of ad where the incoming aN
        // was 0. The two masks point in opposite directions.
        cipher.W = cipher.W & (~cipher.ad);
        cipher.aN = cipher.ad & (~cipher.aN);
        cipher.ax = cipher.E | cipher.ai;
        cipher.ax = cipher.M & (~cipher.ax);
        cipher.an = cipher.ax ^ cipher.an;
        cipher.an = cipher.o & cipher.an;
        cipher.an = cipher.ah ^ cipher.an;
        // Z is updated here, and the f, B and br terms that follow read the new Z.
        cipher.Z = cipher.an ^ cipher.Z;
        cipher.bM = cipher.Z ^ cipher.bM;
        cipher.an = cipher.f | cipher.Z;
        cipher.ah = cipher.B | cipher.an;
        cipher.ah = cipher.br | cipher.ah;
        cipher.an = cipher.B | cipher.an;
        cipher.ax = cipher.Z & (~cipher.f);
        cipher.be = cipher.ax & (~cipher.B);
        cipher.at = cipher.ax & (~cipher.br);
        cipher.aT = cipher.ax ^ cipher.B;
        cipher.aT = cipher.aT ^ cipher.br;
        // Because ax is Z & ~f, clearing it from Z leaves Z & f.
        cipher.bJ = cipher.Z & (~cipher.ax);
        cipher.bd = cipher.br | cipher.bJ;
        cipher.bd = cipher.Z ^ cipher.bd;
        cipher.bD = cipher.bJ ^ cipher.B;
        cipher.bD = cipher.bD & (~cipher.br);
        cipher.bD = cipher.cb ^ cipher.bD;
        cipher.an = cipher.bJ ^ cipher.an;
        cipher.an = cipher.an & (~cipher.br);
        cipher.an = cipher.Z ^ cipher.an;
        cipher.bJ = cipher.ax & (~cipher.B);
        // cb is overwritten with B | ax after its incoming value was read into bD, and ay then
        // takes it by XOR.
        cipher.cb = cipher.B | cipher.ax;
        cipher.ay = cipher.cb ^ cipher.ay;
        cipher.cb = cipher.Z & (~cipher.B);
        cipher.cg = cipher.Z & cipher.f;
        cipher.ap = cipher.f ^ cipher.Z;
        cipher.aH = cipher.ap & (~cipher.B);
        cipher.aH = cipher.cg ^ cipher.aH;
        cipher.cf = cipher.aH ^ cipher.cf;
        cipher.aH = cipher.ap & (~cipher.B);
        cipher.aH = cipher.ax ^ cipher.aH;
        cipher.cb = cipher.ap ^ cipher.cb;
        cipher.cb = cipher.br | cipher.cb;
        // ax is rebuilt as f & ~Z, so cg, which is ax | Z, equals f | Z.
        cipher.ax = cipher.f & (~cipher.Z);
        cipher.cg = cipher.B | cipher.ax;
        cipher.cg = cipher.ap ^ cipher.cg;
        cipher.cb = cipher.cg ^ cipher.cb;
        cipher.cg = cipher.B | cipher.ax;
        cipher.cg = cipher.f ^ cipher.cg;
        cipher.bW = cipher.br | cipher.cg;
        cipher.at = cipher.cg ^ cipher.at;
        cipher.cg = cipher.ax | cipher.Z;
        // bG is built three times from cg & ~B with different finishing terms. The first copy is
        // folded into bA and ah before bG is overwritten.
        cipher.bG = cipher.cg & (~cipher.B);
        cipher.bA = cipher.bG ^ cipher.bA;
        cipher.ah = cipher.bG ^ cipher.ah;
        cipher.bG = cipher.cg & (~cipher.B);
        cipher.bG = cipher.Z ^ cipher.bG;
        cipher.bW = cipher.bG ^ cipher.bW;
        cipher.bG = cipher.cg & (~cipher.B);
        cipher.bG = cipher.ap ^ cipher.bG;
        cipher.bG = cipher.br | cipher.bG;
        cipher.bJ = cipher.cg ^ cipher.bJ;
        cipher.bG = cipher.bJ ^ cipher.bG;
        cipher.bJ = cipher.ax & (~cipher.B);
        cipher.bJ = cipher.ap ^ cipher.bJ;
        cipher.bJ = cipher.br | cipher.bJ;
        cipher.bJ = cipher.bM ^ cipher.bJ;
        cipher.be = cipher.ax ^ cipher.be;
        cipher.be = cipher.be ^ cipher.br;
        // These steps read the incoming b, z, r and H, so they depend only on values left by
        // earlier calls and stages.
        cipher.b = cipher.r & (~cipher.b);
        cipher.z = cipher.b & (~cipher.z);
        cipher.z = cipher.H & (~cipher.z);
        cipher.aC = cipher.z ^ cipher.aC;
        cipher.aC = cipher.aC | cipher.al;
        cipher.aC = cipher.aZ ^ cipher.aC;
        // m is updated here for the first time in this call. H, r, as, bz and bQ below all read
        // this value.
        cipher.m = cipher.aC ^ cipher.m;
        cipher.aC = cipher.m & (~cipher.aX);
        cipher.aC = cipher.aC & (~cipher.K);
        cipher.aZ = cipher.m & cipher.e;
        cipher.aZ = cipher.u ^ cipher.aZ;
        cipher.z = cipher.e ^ cipher.m;
        // This pair is equivalent to bi | m, since m & ~bi shares no set bit with bi. Bits of K
        // are then forced to 1.
        cipher.H = cipher.m & (~cipher.bi);
        cipher.H = cipher.bi ^ cipher.H;
        cipher.H = cipher.H | cipher.K;
        cipher.b = cipher.m & cipher.e;
        cipher.b = cipher.as ^ cipher.b;
        cipher.as = cipher.m & (~cipher.bQ);
        cipher.as = cipher.bi ^ cipher.as;
        cipher.r = cipher.as | cipher.K;
        cipher.r = cipher.z ^ cipher.r;
        cipher.as = cipher.as | cipher.K;
        cipher.as = cipher.b ^ cipher.as;
        cipher.as = cipher.C | cipher.as;
        cipher.b = cipher.m & (~cipher.u);
        cipher.b = cipher.aU ^ cipher.b;
        cipher.H = cipher.b ^ cipher.H;
        cipher.ba = cipher.m & cipher.ba;
        cipher.ba = cipher.K | cipher.ba;
        cipher.b = cipher.m & (~cipher.e);
        cipher.b = cipher.bQ ^ cipher.b;
        cipher.ba = cipher.b ^ cipher.ba;
        cipher.as = cipher.ba ^ cipher.as;
        // bz keeps the bits of m where its incoming value was 0, and bQ further down keeps the
        // bits of m where its own was 1.
        cipher.bz = cipher.m & (~cipher.bz);
        cipher.bz = cipher.aX ^ cipher.bz;
        cipher.aC = cipher.bz ^ cipher.aC;
        cipher.bz = cipher.m & (~cipher.bQ);
        cipher.bz = cipher.bz & (~cipher.K);
        cipher.bz = cipher.aZ ^ cipher.bz;
        cipher.bz = cipher.bz & (~cipher.C);
        cipher.bz = cipher.r ^ cipher.bz;
        cipher.bQ = cipher.m & cipher.bQ;
        cipher.bQ = cipher.bi ^ cipher.bQ;
        cipher.az = cipher.bQ ^ cipher.az;
        cipher.az = cipher.C | cipher.az;
        cipher.az = cipher.H ^ cipher.az;
        cipher.H = cipher.ag & (~cipher.az);
        cipher.H = cipher.as ^ cipher.H;
        // al is updated here. The F, N and ad splits below read the new al.
        cipher.al = cipher.H ^ cipher.al;
        cipher.H = cipher.F & (~cipher.al);
        cipher.bi = cipher.N & (~cipher.H);
        cipher.r = cipher.H ^ cipher.N;
        cipher.r = cipher.r & (~cipher.ad);
        cipher.aZ = cipher.N & cipher.H;
        cipher.aZ = cipher.aZ & (~cipher.ad);
        cipher.aZ = cipher.H ^ cipher.aZ;
        // aX = F & ~H. ba becomes aX | N by disjoint XOR, and aX is then replaced by N & ~aX.
        cipher.aX = cipher.F & (~cipher.H);
        cipher.ba = cipher.N & (~cipher.aX);
        cipher.ba = cipher.aX ^ cipher.ba;
        cipher.aX = cipher.N & (~cipher.aX);
        cipher.aX = cipher.ad | cipher.aX;
        cipher.b = cipher.N & (~cipher.H);
        cipher.aU = cipher.al ^ cipher.F;
        cipher.z = cipher.N & cipher.aU;
        cipher.z = cipher.H ^ cipher.z;
        cipher.bM = cipher.N & cipher.aU;
        cipher.ap = cipher.aU ^ cipher.N;
        cipher.ap = cipher.ap & (~cipher.ad);
        cipher.bi = cipher.aU ^ cipher.bi;
        cipher.aX = cipher.bi ^ cipher.aX;
        // aU is replaced by N & ~(al ^ F) XOR H. The earlier z, bM and bi steps already read the
        // XOR form.
        cipher.aU = cipher.N & (~cipher.aU);
        cipher.aU = cipher.H ^ cipher.aU;
        cipher.W = cipher.aU ^ cipher.W;
        // W keeps only bits of V where the accumulated W is 0.
        cipher.W = cipher.V & (~cipher.W);
        cipher.aU = cipher.al & cipher.F;
        cipher.aU = cipher.N & cipher.aU;
        cipher.aU = cipher.F ^ cipher.aU;
        cipher.aU = cipher.ad | cipher.aU;
        cipher.H = cipher.N & (~cipher.al);
        cipher.aU = cipher.H ^ cipher.aU;
        cipher.bu = cipher.al & (~cipher.bu);
        cipher.bu = cipher.am ^ cipher.bu;
        // m takes a second XOR in this call. Everything that needed the first updated m read it
        // above this point.
        cipher.m = cipher.bu ^ cipher.m;
        cipher.ci = cipher.ci & (~cipher.al);
        cipher.ci = cipher.aI ^ cipher.ci;
        // E is updated for the second time in this call. Later steps that read E, such as the ai
        // splits, see this new value.
        cipher.E = cipher.ci ^ cipher.E;
        cipher.ci = cipher.al | cipher.F;
        cipher.bo = cipher.ci ^ cipher.bo;
        cipher.bu = cipher.ad & (~cipher.bo);
        cipher.bu = cipher.ba ^ cipher.bu;
        cipher.bu = cipher.V & (~cipher.bu);
        cipher.bo = cipher.ad | cipher.bo;
        cipher.am = cipher.ad & (~cipher.ci);
        cipher.am = cipher.bi ^ cipher.am;
        cipher.am = cipher.V & cipher.am;
        cipher.bi = cipher.N & cipher.al;
        cipher.bh = cipher.al & (~cipher.bh);
        cipher.bh = cipher.aI ^ cipher.bh;
        // A is updated here, and the next steps split it against I: aI = I ^ A, H = I & A, cg = I
        // & ~A, ce = A & ~I, while bk and aO both come to I | A.
        cipher.A = cipher.bh ^ cipher.A;
        cipher.bh = cipher.Y & cipher.A;
        cipher.aI = cipher.I ^ cipher.A;
        cipher.H = cipher.I & cipher.A;
        cipher.cg = cipher.I & (~cipher.A);
        cipher.bk = cipher.A | cipher.cg;
        cipher.ce = cipher.A & (~cipher.I);
        cipher.aO = cipher.A | cipher.I;
        cipher.aq = cipher.N & (~cipher.al);
        cipher.aq = cipher.al ^ cipher.aq;
        cipher.bm = cipher.aq & (~cipher.ad);
        cipher.cc = cipher.al & cipher.cc;
        cipher.cc = cipher.s ^ cipher.cc;
        // O takes cc by XOR, and cc was masked by al just before, so at positions where al is 0
        // only s reaches O.
        cipher.O = cipher.cc ^ cipher.O;
        cipher.bt = cipher.al ^ cipher.bt;
        cipher.aN = cipher.bt ^ cipher.aN;
        cipher.ap = cipher.bt ^ cipher.ap;
        cipher.ap = cipher.V & cipher.ap;
        cipher.ap = cipher.aN ^ cipher.ap;
        // aN starts as al & ~F, is folded into bM, bv and bi, and is then widened to F | aN. The
        // reads before the widening see the narrower value.
        cipher.aN = cipher.al & (~cipher.F);
        cipher.bM = cipher.aN ^ cipher.bM;
        cipher.r = cipher.bM ^ cipher.r;
        cipher.W = cipher.r ^ cipher.W;
        cipher.bv = cipher.aN ^ cipher.bv;
        cipher.bv = cipher.bv & (~cipher.ad);
        cipher.bv = cipher.z ^ cipher.bv;
        cipher.bv = cipher.V & cipher.bv;
        cipher.bv = cipher.aZ ^ cipher.bv;
        cipher.bv = cipher.aL | cipher.bv;
        cipher.bi = cipher.aN ^ cipher.bi;
        cipher.bi = cipher.V & (~cipher.bi);
        cipher.bi = cipher.aX ^ cipher.bi;
        cipher.bv = cipher.bi ^ cipher.bv;
        // i is updated by XOR with the bv chain. bv is then rebuilt from N and aN for the bu
        // chain.
        cipher.i = cipher.bv ^ cipher.i;
        cipher.bv = cipher.N & cipher.aN;
        cipher.bv = cipher.aN ^ cipher.bv;
        cipher.bv = cipher.bv & (~cipher.ad);
        cipher.bv = cipher.ci ^ cipher.bv;
        cipher.bu = cipher.bv ^ cipher.bu;
        cipher.bu = cipher.bu & (~cipher.aL);
        cipher.bu = cipher.W ^ cipher.bu;
        cipher.bu = cipher.bu ^ cipher.ag;
        cipher.b = cipher.aN ^ cipher.b;
        cipher.bm = cipher.b ^ cipher.bm;
        cipher.am = cipher.bm ^ cipher.am;
        cipher.aN = cipher.F | cipher.aN;
        cipher.bm = cipher.aN ^ cipher.N;
        cipher.bm = cipher.bm & (~cipher.ad);
        cipher.bm = cipher.aq ^ cipher.bm;
        cipher.bm = cipher.V & (~cipher.bm);
        cipher.bm = cipher.aU ^ cipher.bm;
        cipher.bm = cipher.aL | cipher.bm;
        cipher.bm = cipher.ap ^ cipher.bm;
        // ai is updated here. In the pair that follows, E | ai XOR ai leaves E & ~ai, for example
        // E=1100 and ai=1010 give 1110, then 0100.
        cipher.ai = cipher.bm ^ cipher.ai;
        cipher.bm = cipher.E | cipher.ai;
        cipher.bm = cipher.ai ^ cipher.bm;
        // ap, aq and W each receive ai & ~E and then go separate ways.
        cipher.ap = cipher.ai & (~cipher.E);
        cipher.aU = cipher.ai & (~cipher.bs);
        cipher.aq = cipher.ai & (~cipher.E);
        cipher.b = cipher.E | cipher.ai;
        cipher.W = cipher.ai & (~cipher.E);
        cipher.aN = cipher.N & cipher.aN;
        cipher.aN = cipher.ci ^ cipher.aN;
        cipher.bo = cipher.aN ^ cipher.bo;
        cipher.bo = cipher.V & cipher.bo;
        cipher.aN = cipher.ad | cipher.aN;
        cipher.aN = cipher.ba ^ cipher.aN;
        cipher.bo = cipher.aN ^ cipher.bo;
        cipher.bo = cipher.bo & (~cipher.aL);
        cipher.bo = cipher.am ^ cipher.bo;
        // k is updated here and masks several c and bb terms below, so those must follow this
        // step.
        cipher.k = cipher.bo ^ cipher.k;
        cipher.az = cipher.az & (~cipher.ag);
        cipher.az = cipher.as ^ cipher.az;
        // ab is updated here, and the long run of ab splits against D, T, bg and aA reads this new
        // value.
        cipher.ab = cipher.az ^ cipher.ab;
        cipher.az = cipher.D ^ cipher.ab;
        cipher.az = cipher.az & (~cipher.L);
        cipher.as = cipher.ab & cipher.bg;
        cipher.as = cipher.as & (~cipher.L);
        cipher.bo = cipher.ab & cipher.bP;
        cipher.bo = cipher.aA ^ cipher.bo;
        cipher.bo = cipher.bo & (~cipher.L);
        cipher.am = cipher.ab & cipher.aA;
        cipher.am = cipher.aA ^ cipher.am;
        cipher.aN = cipher.ab & (~cipher.D);
        cipher.aN = cipher.aN & cipher.L;
        cipher.ba = cipher.ab & (~cipher.T);
        cipher.bj = cipher.ba ^ cipher.bj;
        cipher.bj = cipher.aj & cipher.bj;
        cipher.ba = cipher.ab & (~cipher.T);
        cipher.ba = cipher.aQ ^ cipher.ba;
        cipher.bo = cipher.ba ^ cipher.bo;
        cipher.bj = cipher.bo ^ cipher.bj;
        cipher.bj = cipher.bj | cipher.h;
        cipher.bo = cipher.aR ^ cipher.ab;
        cipher.bo = cipher.bo ^ cipher.L;
        cipher.ba = cipher.ab & (~cipher.D);
        cipher.ba = cipher.D ^ cipher.ba;
        cipher.ci = cipher.ba & (~cipher.L);
        cipher.ci = cipher.aA ^ cipher.ci;
        cipher.ba = cipher.L | cipher.ba;
        cipher.ba = cipher.ab ^ cipher.ba;
        cipher.ba = cipher.aj & cipher.ba;
        cipher.ba = cipher.ci ^ cipher.ba;
        cipher.bj = cipher.ba ^ cipher.bj;
        // c is updated here. bj, ba and bv all start from c & ~bT, and bv is then turned into c &
        // bT by XOR with c.
        cipher.c = cipher.bj ^ cipher.c;
        cipher.bj = cipher.c & (~cipher.bT);
        cipher.ba = cipher.c & (~cipher.bT);
        cipher.ci = cipher.cg & cipher.c;
        cipher.ci = cipher.k | cipher.ci;
        cipher.bv = cipher.c & (~cipher.bT);
        cipher.bv = cipher.c ^ cipher.bv;
        cipher.bi = cipher.aI & (~cipher.c);
        cipher.aX = cipher.c & (~cipher.ce);
        cipher.aX = cipher.aX & (~cipher.k);
        cipher.aZ = cipher.ab & (~cipher.D);
        cipher.aZ = cipher.bg ^ cipher.aZ;
        cipher.av = cipher.aZ ^ cipher.av;
        cipher.av = cipher.aj & cipher.av;
        cipher.aZ = cipher.ab & cipher.bg;
        cipher.aZ = cipher.aA ^ cipher.aZ;
        cipher.z = cipher.ab & cipher.T;
        cipher.aN = cipher.z ^ cipher.aN;
        cipher.aN = cipher.aj & cipher.aN;
        cipher.aN = cipher.as ^ cipher.aN;
        cipher.aN = cipher.h | cipher.aN;
        cipher.z = cipher.L | cipher.z;
        cipher.z = cipher.am ^ cipher.z;
        cipher.av = cipher.z ^ cipher.av;
        cipher.aR = cipher.ab & cipher.aR;
        cipher.aR = cipher.D ^ cipher.aR;
        cipher.ar = cipher.aR ^ cipher.ar;
        cipher.ar = cipher.aj & (~cipher.ar);
        cipher.bP = cipher.bP ^ cipher.ab;
        cipher.aR = cipher.ab & (~cipher.bg);
        cipher.aR = cipher.bN ^ cipher.aR;
        cipher.aR = cipher.L & (~cipher.aR);
        cipher.aR = cipher.aZ ^ cipher.aR;
        cipher.aJ = cipher.aR ^ cipher.aJ;
        cipher.aN = cipher.aJ ^ cipher.aN;
        // e is updated here, and the block below splits e, A and Y against each other.
        cipher.e = cipher.aN ^ cipher.e;
        cipher.aN = cipher.m & cipher.e;
        cipher.aJ = cipher.e & cipher.A;
        cipher.aR = cipher.Y & cipher.aJ;
        cipher.bh = cipher.aJ ^ cipher.bh;
        cipher.bN = cipher.e & (~cipher.A);
        // Since bN is e & ~A, clearing it from e leaves e & A.
        cipher.z = cipher.e & (~cipher.bN);
        cipher.am = cipher.Y & (~cipher.z);
        cipher.as = cipher.Y & (~cipher.bN);
        cipher.r = cipher.Y & cipher.bN;
        cipher.bM = cipher.Y & cipher.bN;
        cipher.bt = cipher.Y & cipher.bN;
        cipher.bt = cipher.A ^ cipher.bt;
        cipher.aR = cipher.bN ^ cipher.aR;
        cipher.cc = cipher.Y & cipher.bN;
        cipher.bN = cipher.Y & (~cipher.bN);
        cipher.bN = cipher.A ^ cipher.bN;
        // This pair gives e | Y, since Y & ~e shares no set bit with e. For example e=0011 and
        // Y=0101 give 0100, then 0111.
        cipher.s = cipher.Y & (~cipher.e);
        cipher.s = cipher.e ^ cipher.s;
        cipher.bK = cipher.A ^ cipher.e;
        cipher.as = cipher.bK ^ cipher.as;
        cipher.bq = cipher.Y & (~cipher.bK);
        cipher.bq = cipher.aJ ^ cipher.bq;
        cipher.aJ = cipher.Y & cipher.bK;
        cipher.aJ = cipher.z ^ cipher.aJ;
        cipher.z = cipher.A | cipher.e;
        cipher.cc = cipher.z ^ cipher.cc;
        cipher.am = cipher.z ^ cipher.am;
        cipher.bL = cipher.Y & (~cipher.e);
        cipher.bL = cipher.bK ^ cipher.bL;
        cipher.aB = cipher.Y & (~cipher.e);
        cipher.aB = cipher.z ^ cipher.aB;
        cipher.z = cipher.A & (~cipher.e);
        cipher.bR = cipher.Y & cipher.z;
        cipher.bM = cipher.z ^ cipher.bM;
        // z is A & ~e here, so z | e equals A | e, the same value z held a few steps up.
        cipher.bH = cipher.z | cipher.e;
        cipher.by = cipher.Y & cipher.bH;
        cipher.by = cipher.bK ^ cipher.by;
        cipher.bB = cipher.Y & cipher.bH;
        cipher.bB = cipher.A ^ cipher.bB;
        cipher.bY = cipher.ab & (~cipher.aQ);
        cipher.bY = cipher.aA ^ cipher.bY;
        cipher.bY = cipher.L | cipher.bY;
        cipher.bY = cipher.aZ ^ cipher.bY;
        cipher.ar = cipher.bY ^ cipher.ar;
        cipher.ar = cipher.ar & (~cipher.h);
        cipher.ar = cipher.av ^ cipher.ar;
        // q is updated here and then split against G: ar becomes q | G by disjoint XOR, av takes q
        // & ~G, bY takes G ^ q and aZ takes q & G.
        cipher.q = cipher.ar ^ cipher.q;
        cipher.ar = cipher.q & (~cipher.G);
        cipher.ar = cipher.G ^ cipher.ar;
        cipher.av = cipher.q & (~cipher.G);
        cipher.bY = cipher.G ^ cipher.q;
        cipher.aZ = cipher.q & cipher.G;
        cipher.aQ = cipher.ab & (~cipher.aQ);
        cipher.aQ = cipher.bg ^ cipher.aQ;
        cipher.az = cipher.aQ ^ cipher.az;
        cipher.aQ = cipher.aj & (~cipher.az);
        cipher.aQ = cipher.bo ^ cipher.aQ;
        cipher.az = cipher.aj & cipher.az;
        cipher.bo = cipher.T ^ cipher.ab;
        cipher.bo = cipher.bo & (~cipher.L);
        cipher.bo = cipher.bP ^ cipher.bo;
        cipher.az = cipher.bo ^ cipher.az;
        cipher.az = cipher.az & (~cipher.h);
        cipher.az = cipher.aQ ^ cipher.az;
        // w is updated here, and the following steps split w against ai and E. For example az = ai
        // | w, aQ = w & ~ai, bo = w & ai and aA = ai & ~w.
        cipher.w = cipher.az ^ cipher.w;
        cipher.az = cipher.ai | cipher.w;
        cipher.W = cipher.az ^ cipher.W;
        cipher.aQ = cipher.az & (~cipher.ai);
        cipher.aQ = cipher.E | cipher.aQ;
        cipher.bo = cipher.w & cipher.ai;
        cipher.bP = cipher.E | cipher.bo;
        cipher.bP = cipher.az ^ cipher.bP;
        cipher.bg = cipher.E | cipher.bo;
        cipher.aA = cipher.ai & (~cipher.bo);
        cipher.bC = cipher.aA ^ cipher.E;
        cipher.aq = cipher.w ^ cipher.aq;
        cipher.aE = cipher.w ^ cipher.ai;
        cipher.aD = cipher.E | cipher.aE;
        cipher.aD = cipher.bo ^ cipher.aD;
        cipher.aY = cipher.aE & (~cipher.E);
        cipher.aY = cipher.az ^ cipher.aY;
        // az is rebuilt as w & ~ai after its union form was read into W, aQ, bP and aY.
        cipher.az = cipher.w & (~cipher.ai);
        cipher.bg = cipher.az ^ cipher.bg;
        cipher.ae = cipher.az & (~cipher.E);
        cipher.ae = cipher.ai ^ cipher.ae;
        cipher.bp = cipher.az & (~cipher.E);
        cipher.az = cipher.az & (~cipher.E);
        cipher.az = cipher.aE ^ cipher.az;
        cipher.aK = cipher.bQ ^ cipher.aK;
        cipher.aK = cipher.C | cipher.aK;
        cipher.aK = cipher.aC ^ cipher.aK;
        // aC reads the aK just computed. Further down ag is replaced by aK & ~ag, which reads the
        // same aK before aK is rebuilt from g and bs.
        cipher.aC = cipher.ag & (~cipher.aK);
        cipher.aC = cipher.bz ^ cipher.aC;
        // X is updated here, and the ORs with X that follow force bits set in X to 1 in bI, au,
        // bU, aw, bZ and n.
        cipher.X = cipher.aC ^ cipher.X;
        cipher.bI = cipher.X | cipher.bI;
        cipher.bI = cipher.aV ^ cipher.bI;
        cipher.bI = cipher.bE | cipher.bI;
        cipher.au = cipher.X | cipher.au;
        cipher.au = cipher.bx ^ cipher.au;
        cipher.bU = cipher.X | cipher.bU;
        cipher.bU = cipher.ao ^ cipher.bU;
        cipher.bU = cipher.bU & (~cipher.bE);
        cipher.bO = cipher.bO & (~cipher.X);
        cipher.bO = cipher.aW ^ cipher.bO;
        cipher.aw = cipher.X | cipher.aw;
        cipher.aw = cipher.bc ^ cipher.aw;
        cipher.aw = cipher.bE | cipher.aw;
        cipher.aw = cipher.bO ^ cipher.aw;
        // o is updated here. aw is rebuilt as o | E, and bO keeps the bits of b where the new o is
        // 0.
        cipher.o = cipher.aw ^ cipher.o;
        cipher.aw = cipher.o | cipher.E;
        cipher.bO = cipher.b & (~cipher.o);
        cipher.bZ = cipher.X | cipher.bZ;
        cipher.bZ = cipher.ch ^ cipher.bZ;
        cipher.bI = cipher.bZ ^ cipher.bI;
        // a is updated here. The run of ac & ~a copies below reads this new a.
        cipher.a = cipher.bI ^ cipher.a;
        cipher.bI = cipher.G & (~cipher.a);
        cipher.bI = cipher.i & (~cipher.bI);
        cipher.bZ = cipher.ac & (~cipher.a);
        cipher.ch = cipher.ac & (~cipher.a);
        cipher.bc = cipher.ac & cipher.a;
        cipher.aW = cipher.ac & cipher.a;
        // aW keeps the bits of E outside ac & a.
        cipher.aW = cipher.E & (~cipher.aW);
        cipher.ao = cipher.ac & (~cipher.a);
        cipher.av = cipher.a & cipher.av;
        cipher.bY = cipher.bY & (~cipher.a);
        cipher.bx = cipher.ac & (~cipher.a);
        cipher.bx = cipher.bx & cipher.E;
        cipher.aV = cipher.ac & (~cipher.a);
        cipher.n = cipher.n & (~cipher.X);
        cipher.n = cipher.bX ^ cipher.n;
        cipher.n = cipher.bE | cipher.n;
        cipher.n = cipher.au ^ cipher.n;
        // K is updated here by XOR with the n chain.
        cipher.K = cipher.n ^ cipher.K;
        cipher.bV = cipher.bV & (~cipher.X);
        cipher.bV = cipher.bw ^ cipher.bV;
        cipher.bU = cipher.bV ^ cipher.bU;
        // bb is updated here, and the steps up to the ag update split bb against I, ce, c and k.
        cipher.bb = cipher.bU ^ cipher.bb;
        cipher.bU = cipher.bb & cipher.ce;
        cipher.bU = cipher.bU & (~cipher.c);
        cipher.bV = cipher.ce ^ cipher.bb;
        cipher.bV = cipher.c | cipher.bV;
        cipher.bw = cipher.bb & cipher.I;
        cipher.bw = cipher.H ^ cipher.bw;
        cipher.H = cipher.bw & (~cipher.c);
        cipher.n = cipher.bb & cipher.bk;
        cipher.n = cipher.c | cipher.n;
        cipher.au = cipher.bb & (~cipher.aO);
        cipher.au = cipher.aI ^ cipher.au;
        cipher.bi = cipher.au ^ cipher.bi;
        cipher.bi = cipher.bi & (~cipher.k);
        cipher.bi = cipher.bU ^ cipher.bi;
        cipher.bU = cipher.bb & (~cipher.I);
        cipher.bU = cipher.aI ^ cipher.bU;
        cipher.n = cipher.bU ^ cipher.n;
        cipher.bU = cipher.bb & cipher.I;
        cipher.bU = cipher.I ^ cipher.bU;
        cipher.bU = cipher.c | cipher.bU;
        cipher.cg = cipher.bb & cipher.cg;
        cipher.bV = cipher.cg ^ cipher.bV;
        cipher.bV = cipher.bV | cipher.k;
        cipher.cg = cipher.bb & cipher.I;
        cipher.cg = cipher.ce ^ cipher.cg;
        cipher.cg = cipher.cg & (~cipher.c);
        cipher.cg = cipher.bw ^ cipher.cg;
        cipher.cg = cipher.cg & (~cipher.k);
        cipher.cg = cipher.n ^ cipher.cg;
        // n is rebuilt from c | bb masked by k, after its earlier value was read into cg.
        cipher.n = cipher.c | cipher.bb;
        cipher.n = cipher.k & cipher.n;
        cipher.bw = cipher.bb & (~cipher.aI);
        cipher.bw = cipher.I ^ cipher.bw;
        cipher.bX = cipher.c | cipher.bw;
        cipher.aC = cipher.bb & (~cipher.I);
        cipher.aC = cipher.c | cipher.aC;
        cipher.aC = cipher.bw ^ cipher.aC;
        cipher.aO = cipher.bb & (~cipher.aO);
        cipher.aO = cipher.ce ^ cipher.aO;
        cipher.bw = cipher.bb & cipher.ce;
        cipher.bw = cipher.A ^ cipher.bw;
        cipher.bw = cipher.c | cipher.bw;
        cipher.bw = cipher.au ^ cipher.bw;
        cipher.aX = cipher.bw ^ cipher.aX;
        cipher.bw = cipher.bb & (~cipher.A);
        cipher.bw = cipher.aI ^ cipher.bw;
        cipher.bU = cipher.bw ^ cipher.bU;
        cipher.n = cipher.bU ^ cipher.n;
        cipher.bU = cipher.k | cipher.bU;
        cipher.bU = cipher.aC ^ cipher.bU;
        cipher.H = cipher.bw ^ cipher.H;
        cipher.H = cipher.H | cipher.k;
        cipher.H = cipher.aO ^ cipher.H;
        cipher.aO = cipher.bb & (~cipher.ce);
        cipher.aO = cipher.I ^ cipher.aO;
        cipher.aO = cipher.aO & (~cipher.c);
        cipher.bV = cipher.aO ^ cipher.bV;
        cipher.bk = cipher.bb & cipher.bk;
        cipher.bk = cipher.ce ^ cipher.bk;
        cipher.bX = cipher.bk ^ cipher.bX;
        cipher.ci = cipher.bX ^ cipher.ci;
        // ag keeps the bits of aK where the incoming ag was 0, then flips by bz. J takes this
        // result next.
        cipher.ag = cipher.aK & (~cipher.ag);
        cipher.ag = cipher.bz ^ cipher.ag;
        cipher.J = cipher.ag ^ cipher.J;
        cipher.cf = cipher.J | cipher.cf;
        cipher.cf = cipher.bD ^ cipher.cf;
        cipher.cf = cipher.cf & cipher.R;
        cipher.an = cipher.an & (~cipher.J);
        cipher.an = cipher.be ^ cipher.an;
        cipher.ax = cipher.J | cipher.ax;
        cipher.ax = cipher.aT ^ cipher.ax;
        // aT = t & ~J, so be, which is t & ~aT, equals t & J.
        cipher.aT = cipher.t & (~cipher.J);
        cipher.be = cipher.t & (~cipher.aT);
        cipher.bD = cipher.d | cipher.be;
        cipher.ag = cipher.B | cipher.be;
        cipher.be = cipher.B | cipher.be;
        cipher.be = cipher.af & cipher.be;
        cipher.bz = cipher.aT & (~cipher.B);
        cipher.bz = cipher.aT ^ cipher.bz;
        cipher.bz = cipher.af & cipher.bz;
        cipher.cb = cipher.cb & (~cipher.J);
        cipher.cb = cipher.bW ^ cipher.cb;
        cipher.cf = cipher.cb ^ cipher.cf;
        // g is updated here. The pair that follows gives g & ~bs by removing bs from g | bs, for
        // example g=1100 and bs=0110 give 1110, then 1000.
        cipher.g = cipher.cf ^ cipher.g;
        cipher.cf = cipher.g | cipher.bs;
        cipher.cf = cipher.bs ^ cipher.cf;
        // cb and cf both receive cf & ai. cb is read later in this stage only if a later step uses
        // it.
        cipher.cb = cipher.cf & cipher.ai;
        cipher.cf = cipher.cf & cipher.ai;
        cipher.bW = cipher.ai & (~cipher.g);
        cipher.bW = cipher.aa & (~cipher.bW);
        cipher.aK = cipher.g | cipher.bs;
        cipher.bX = cipher.aK & (~cipher.ai);
        cipher.aK = cipher.ai | cipher.aK;
        cipher.bk = cipher.J ^ cipher.B;
        cipher.bk = cipher.af & cipher.bk;
        cipher.ce = cipher.J & (~cipher.B);
        cipher.ce = cipher.t ^ cipher.ce;
        cipher.ce = cipher.af & (~cipher.ce);
        cipher.ce = cipher.t ^ cipher.ce;
        cipher.ce = cipher.d | cipher.ce;
        cipher.ce = cipher.bz ^ cipher.ce;
        cipher.ce = cipher.ce & (~cipher.l);
        cipher.bA = cipher.J | cipher.bA;
        cipher.bA = cipher.ah ^ cipher.bA;
        cipher.bA = cipher.R & (~cipher.bA);
        cipher.bA = cipher.an ^ cipher.bA;
        // bF is updated here, and the masks with ~bF and the ORs with bF that follow read the new
        // value.
        cipher.bF = cipher.bA ^ cipher.bF;
        cipher.bV = cipher.bV & (~cipher.bF);
        cipher.bV = cipher.n ^ cipher.bV;
        // N is updated by XOR with the bV chain.
        cipher.N = cipher.bV ^ cipher.N;
        cipher.aX = cipher.aX & (~cipher.bF);
        cipher.aX = cipher.ci ^ cipher.aX;
        // T takes its second XOR in this call. Steps above that read T, such as the D/T splits,
        // saw the first updated value.
        cipher.T = cipher.aX ^ cipher.T;
        cipher.aX = cipher.c & (~cipher.bF);
        cipher.bi = cipher.bF | cipher.bi;
        cipher.bi = cipher.cg ^ cipher.bi;
        cipher.bE = cipher.bi ^ cipher.bE;
        cipher.H = cipher.bF | cipher.H;
        cipher.H = cipher.bU ^ cipher.H;
        cipher.H = cipher.H ^ cipher.R;
        cipher.bv = cipher.bv & (~cipher.bF);
        cipher.ay = cipher.J | cipher.ay;
        cipher.ay = cipher.bd ^ cipher.ay;
        cipher.ay = cipher.ay & cipher.R;
        cipher.bd = cipher.J ^ cipher.t;
        cipher.cd = cipher.bd ^ cipher.cd;
        cipher.bU = cipher.cd ^ cipher.af;
        cipher.cd = cipher.af | cipher.cd;
        // bi = J & ~t, the counterpart of aT = t & ~J above.
        cipher.bi = cipher.J & (~cipher.t);
        cipher.cg = cipher.bi ^ cipher.B;
        cipher.cg = cipher.cg ^ cipher.af;
        cipher.aP = cipher.bi ^ cipher.aP;
        cipher.be = cipher.aP ^ cipher.be;
        cipher.be = cipher.be & (~cipher.d);
        cipher.ci = cipher.bi & (~cipher.B);
        cipher.bV = cipher.bi & (~cipher.B);
        cipher.bV = cipher.aT ^ cipher.bV;
        cipher.ag = cipher.bi ^ cipher.ag;
        cipher.n = cipher.af & (~cipher.ag);
        cipher.n = cipher.bV ^ cipher.n;
        cipher.be = cipher.n ^ cipher.be;
        cipher.ag = cipher.af & cipher.ag;
        // n receives J & ~B twice, first finished with aT and folded into bk, then masked by af.
        cipher.n = cipher.J & (~cipher.B);
        cipher.n = cipher.aT ^ cipher.n;
        cipher.bk = cipher.n ^ cipher.bk;
        cipher.bk = cipher.bk & (~cipher.d);
        cipher.n = cipher.J & (~cipher.B);
        cipher.n = cipher.af & (~cipher.n);
        cipher.bV = cipher.B | cipher.J;
        cipher.bV = cipher.aT ^ cipher.bV;
        // This is the last write of the stage. Whatever each field holds at return is what the
        // next caller of the shared state reads.
        cipher.bA = cipher.bV | cipher.af;
    }
}
