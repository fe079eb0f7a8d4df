/*
 * Mixes the words of a shared CipherState through one fixed, straight-line run of AND, OR, AND-NOT
 * and XOR steps. The byte arrays handed to processBlock are never read or written, so the result lives
 * only in the state object. The constructor keeps a reference to that object, so every holder of
 * it sees the new words, and the next call starts from them. No shift, rotation, carry or
 * arithmetic appears, so each bit position of every word is computed only from the same bit
 * position of other words. Many words act as scratch values that are overwritten and reused, so
 * the order of the statements is part of the result.
 */
package unnamed;

/**
 * Updates the words of the shared state through a series of bitwise steps; the arrays passed in
 * are not used.
 */
final class StateUpdater implements BlockTransform
{
    /**
     * The one piece of state the transform holds is a reference, not a copy. processBlock writes
     * straight into the object given to the constructor, and any other code holding that object
     * sees each update.
     */
    private CipherState state;

    /**
     * Stores the argument without checking it. A null here only surfaces as a NullPointerException
     * when processBlock first reads a word of state.
     */
    StateUpdater(CipherState cipherState)
    {
        this.state = cipherState;
    }

    /**
     * Applies the whole update once per call and returns nothing through out. Some words are read
     * both before and after they are rewritten within the same call. w124, for instance, serves
     * early on as a mask with its entry value, is XORed with a new term partway down, and is then
     * read again with that new value. Reordering, merging or splitting statements therefore
     * changes the output even where lines look independent. Two calls must not run on one state at
     * once, since each step depends on words the previous steps have just written.
     */
    @Override
    public final void processBlock(byte[] in, byte[] out)
    {
                    // This is the recurring three-step shape: combine two words, keep only the
                    // bits a mask allows, then XOR the result into another word. On 4-bit values,
                    // w81=1100 and w83=1010 give 0110 after the XOR. With w164=1111 the AND-NOT
                    // gives 1001. XOR with w140=0011 leaves 1010 as the new w83.
                    state.w83 = state.w81 ^ state.w83;
                    state.w83 = state.w164 & ~state.w83;
                    state.w83 = state.w140 ^ state.w83;
                    // w31 takes its new value from the chain above. Every derived word in the rest
                    // of this group reads that new value, so the chain must finish first.
                    state.w31 = state.w83 ^ state.w31;
                    // w83 and w81 are not rewritten again until much further down. There w83 is
                    // XORed with a w23-based term, and w81 (by then w7 & ~(w31 & w15)) is XORed
                    // with the updated w83. Both therefore carry these early results across most
                    // of the method.
                    state.w83 = state.w15 | state.w31;
                    // w140 (w63 | w31) is read twice below and then replaced by a different
                    // combination. Any new reader of this value must come before that replacement.
                    state.w140 = state.w63 | state.w31;
                    state.w81 = state.w31 & state.w63;
                    state.w18 = state.w39 & state.w81;
                    // w155 = w63 ^ w31 feeds several masked forms. With w63=1010, w31=1100 and
                    // w39=0110, w155 is 0110 and w39 & ~w155 is 0000, so w153 is simply w140 =
                    // 1110.
                    state.w155 = state.w63 ^ state.w31;
                    state.w153 = state.w39 & ~state.w155;
                    state.w153 = state.w140 ^ state.w153;
                    state.w48 = state.w39 & state.w155;
                    state.w48 = state.w155 ^ state.w48;
                    state.w160 = state.w39 & ~state.w155;
                    state.w95 = state.w155 ^ state.w39;
                    state.w58 = state.w39 & ~state.w31;
                    state.w178 = state.w39 & state.w31;
                    state.w178 = state.w140 ^ state.w178;
                    // Recomputes w39 & w31, the same value used in w178 before its XOR. w140 is
                    // overwritten only after both of its earlier reads and now holds (w31 & w63) ^
                    // (w39 & w31).
                    state.w140 = state.w39 & state.w31;
                    state.w140 = state.w81 ^ state.w140;
                    state.w81 = state.w31 & state.w15;
                    state.w179 = state.w63 & ~state.w31;
                    state.w180 = state.w39 & ~state.w179;
                    // w179 = w63 & ~w31, so w181 = w179 | w31 equals w63 | w31: with w63=1010 and
                    // w31=1100, w179 is 0010 and w181 is 1110. w147 is then XORed with this value
                    // on top of whatever it held on entry.
                    state.w181 = state.w179 | state.w31;
                    state.w182 = state.w39 & state.w181;
                    state.w182 = state.w179 ^ state.w182;
                    state.w147 = state.w181 ^ state.w147;
                    state.w181 = state.w39 & state.w181;
                    state.w181 = state.w155 ^ state.w181;
                    // w179 is reused only after its three reads above, now as w39 & ~(w63 & ~w31).
                    state.w179 = state.w39 & ~state.w179;
                    state.w155 = state.w39 & state.w31;
                    state.w155 = state.w63 ^ state.w155;
                    state.w183 = state.w39 & ~state.w31;
                    // w184 = w31 & ~w63, and w185 = w31 & ~w184 reduces to w31 & w63. With
                    // w31=1100 and w63=1010, w184 is 0100 and w185 is 1000.
                    state.w184 = state.w31 & ~state.w63;
                    state.w185 = state.w31 & ~state.w184;
                    state.w180 = state.w185 ^ state.w180;
                    // w85 gains w31 & w63 on top of its entry value. It stays as is until it
                    // serves as the mask against w47 after the w47 update.
                    state.w85 = state.w185 ^ state.w85;
                    state.w185 = state.w39 & ~state.w184;
                    state.w185 = state.w184 ^ state.w185;
                    state.w183 = state.w184 ^ state.w183;
                    state.w186 = state.w39 & ~state.w184;
                    state.w186 = state.w31 ^ state.w186;
                    state.w187 = state.w184 ^ state.w39;
                    // w24 is read here with its entry value. It is rewritten far below, and every
                    // read after that sees the new word, so this step and the w24 reads near the
                    // end do not use the same input.
                    state.w145 = state.w24 ^ state.w145;
                    state.w188 = state.w145 & state.w149;
                    state.w188 = state.w62 ^ state.w188;
                    state.w188 = state.w40 & ~state.w188;
                    state.w188 = state.w170 ^ state.w188;
                    state.w107 = state.w188 ^ state.w107;
                    state.w37 = state.w107 ^ state.w37;
                    state.w120 = state.w145 ^ state.w120;
                    state.w120 = state.w40 & ~state.w120;
                    state.w120 = state.w77 ^ state.w120;
                    // The mask w32 is also read with its entry value. w32 is rewritten later from
                    // the w183 chain and used again with that content.
                    state.w120 = state.w120 & ~state.w32;
                    state.w25 = state.w145 ^ state.w25;
                    state.w103 = state.w25 ^ state.w103;
                    state.w120 = state.w103 ^ state.w120;
                    state.w89 = state.w120 ^ state.w89;
                    // w129 is read before it is rewritten further down, so this w0 uses the entry
                    // w129. The result is read again by the w19 and w71 chains before w0 is reused
                    // as scratch.
                    state.w0 = state.w0 & ~state.w129;
                    state.w169 = state.w0 ^ state.w169;
                    state.w109 = state.w169 ^ state.w109;
                    state.w109 = state.w75 & ~state.w109;
                    state.w109 = state.w16 ^ state.w109;
                    // w42 gets its first new value here, and the following steps fan out from it.
                    // Most take w42 & x or w42 & ~x, XOR in another word, then apply w26 as a mask
                    // and w124 through OR or AND-NOT. Those pieces are gathered into w7, w47, w161
                    // and w21 below. w42 is updated a second time much later, and readers between
                    // the two updates see this value.
                    state.w42 = state.w109 ^ state.w42;
                    state.w109 = state.w152 ^ state.w42;
                    state.w80 = state.w42 & ~state.w80;
                    state.w141 = state.w42 & state.w141;
                    state.w141 = state.w151 ^ state.w141;
                    state.w141 = state.w26 & ~state.w141;
                    state.w151 = state.w42 & ~state.w34;
                    state.w151 = state.w13 ^ state.w151;
                    state.w151 = state.w26 & state.w151;
                    state.w13 = state.w42 & state.w50;
                    state.w13 = state.w59 ^ state.w13;
                    state.w144 = state.w42 & state.w144;
                    state.w144 = state.w26 & state.w144;
                    state.w144 = state.w80 ^ state.w144;
                    // w124 still has its entry value here and in the other masks of this fan-out.
                    // It is rewritten only after the w55 chain, so moving these lines past that
                    // point would change them.
                    state.w144 = state.w124 | state.w144;
                    state.w78 = state.w42 & state.w78;
                    state.w78 = state.w138 ^ state.w78;
                    state.w27 = state.w42 & state.w27;
                    state.w27 = state.w26 & ~state.w27;
                    state.w165 = state.w42 & ~state.w165;
                    state.w165 = state.w152 ^ state.w165;
                    state.w165 = state.w26 & ~state.w165;
                    state.w165 = state.w78 ^ state.w165;
                    state.w165 = state.w124 | state.w165;
                    state.w52 = state.w42 & ~state.w52;
                    state.w52 = state.w137 ^ state.w52;
                    state.w141 = state.w52 ^ state.w141;
                    state.w165 = state.w141 ^ state.w165;
                    // w7 is updated, and the next lines take the two-input combinations of w7 and
                    // w37. With w7=1100 and w37=1010: w165=0100, w141=1110, w52=w141 & ~w37=0100
                    // (equal to w165 at this moment), w137=1000 and w78=0010. These values are
                    // reused many times after w61 is updated.
                    state.w7 = state.w165 ^ state.w7;
                    // w81 still holds w31 & w15 from the first group. This step therefore keeps
                    // w7's bits except where w31 and w15 are both set.
                    state.w81 = state.w7 & ~state.w81;
                    state.w165 = state.w7 & ~state.w37;
                    state.w141 = state.w37 | state.w7;
                    state.w52 = state.w141 & ~state.w37;
                    state.w137 = state.w7 & state.w37;
                    state.w78 = state.w37 & ~state.w7;
                    state.w79 = state.w42 & state.w79;
                    state.w79 = state.w106 ^ state.w79;
                    state.w151 = state.w79 ^ state.w151;
                    state.w151 = state.w124 | state.w151;
                    state.w110 = state.w42 & ~state.w110;
                    state.w110 = state.w116 ^ state.w110;
                    state.w110 = state.w26 & state.w110;
                    state.w110 = state.w13 ^ state.w110;
                    state.w151 = state.w110 ^ state.w151;
                    state.w47 = state.w151 ^ state.w47;
                    // w85 was w185 ^ w85 from the first group. The AND-NOT keeps w47's bits only
                    // where that value is clear.
                    state.w85 = state.w47 & ~state.w85;
                    state.w166 = state.w42 & state.w166;
                    state.w166 = state.w35 ^ state.w166;
                    state.w166 = state.w26 & state.w166;
                    state.w166 = state.w109 ^ state.w166;
                    state.w142 = state.w42 & ~state.w142;
                    state.w142 = state.w118 ^ state.w142;
                    state.w73 = state.w42 & ~state.w73;
                    state.w73 = state.w69 ^ state.w73;
                    state.w73 = state.w26 & ~state.w73;
                    state.w73 = state.w142 ^ state.w73;
                    state.w73 = state.w73 & ~state.w124;
                    state.w73 = state.w166 ^ state.w73;
                    state.w161 = state.w73 ^ state.w161;
                    // w73 holds w161 | w134 until it is XORed with w147 deep in the w117 fan-out.
                    // Nothing in between writes to w73.
                    state.w73 = state.w161 | state.w134;
                    // Reads w42's new value, while w3 and w138 still carry their entry values. The
                    // chain ends by XORing into w21.
                    state.w3 = state.w3 & ~state.w42;
                    state.w3 = state.w138 ^ state.w3;
                    state.w27 = state.w3 ^ state.w27;
                    state.w144 = state.w27 ^ state.w144;
                    state.w21 = state.w144 ^ state.w21;
                    // w0 here is the masked value computed near the top, and w117 is read with its
                    // entry content. w117 is rewritten much later.
                    state.w19 = state.w19 & ~state.w0;
                    state.w19 = state.w117 & ~state.w19;
                    state.w19 = state.w131 ^ state.w19;
                    state.w128 = state.w19 ^ state.w128;
                    // w38 receives its first new value, and the long fan-out up to its second
                    // update reads this one. The masks w54, w76, w46, w132 and w56 are read with
                    // the contents they had on entry, because w54, w76 and w56 are rewritten only
                    // later.
                    state.w38 = state.w128 ^ state.w38;
                    state.w128 = state.w38 & ~state.w66;
                    state.w128 = state.w43 ^ state.w128;
                    // w19 reads w128 before the next line widens it with w54, so these two lines
                    // cannot swap.
                    state.w19 = state.w128 & ~state.w54;
                    state.w128 = state.w54 | state.w128;
                    state.w131 = state.w157 ^ state.w38;
                    state.w144 = state.w131 & ~state.w54;
                    state.w111 = state.w131 ^ state.w111;
                    state.w27 = state.w125 ^ state.w38;
                    state.w27 = state.w27 & ~state.w54;
                    state.w3 = state.w38 & state.w164;
                    state.w3 = state.w43 ^ state.w3;
                    // w88 starts from its entry value ORed with w38. It is later reused to hold
                    // w38 & w164 once this value has been read.
                    state.w88 = state.w88 | state.w38;
                    state.w88 = state.w17 ^ state.w88;
                    state.w143 = state.w38 | state.w143;
                    state.w143 = state.w104 ^ state.w143;
                    state.w143 = state.w132 | state.w143;
                    state.w104 = state.w57 ^ state.w38;
                    state.w100 = state.w104 ^ state.w100;
                    // w104 is overwritten after the XOR into w100 above has read it. Several
                    // scratch words in this stretch (w104, w3, w142, w100, w144) go through two or
                    // three unrelated values each, so a value can only be moved together with its
                    // readers.
                    state.w104 = state.w38 & ~state.w164;
                    state.w104 = state.w157 ^ state.w104;
                    state.w90 = state.w90 | state.w38;
                    state.w90 = state.w96 ^ state.w90;
                    state.w17 = state.w68 | state.w38;
                    state.w17 = state.w132 | state.w17;
                    state.w138 = state.w38 & state.w43;
                    state.w166 = state.w138 & ~state.w54;
                    state.w142 = state.w38 & state.w30;
                    state.w142 = state.w30 ^ state.w142;
                    state.w144 = state.w142 ^ state.w144;
                    state.w142 = state.w38 & ~state.w91;
                    state.w142 = state.w43 ^ state.w142;
                    state.w19 = state.w142 ^ state.w19;
                    state.w19 = state.w76 | state.w19;
                    state.w146 = state.w38 & state.w146;
                    state.w146 = state.w126 ^ state.w146;
                    state.w142 = state.w133 & ~state.w38;
                    state.w142 = state.w92 ^ state.w142;
                    state.w142 = state.w142 & ~state.w132;
                    state.w142 = state.w113 ^ state.w142;
                    state.w142 = state.w56 & ~state.w142;
                    state.w142 = state.w100 ^ state.w142;
                    // w112 gets its new value here. Below it is read only as a mask or an OR term,
                    // in the w117 and w115 fan-outs.
                    state.w112 = state.w142 ^ state.w112;
                    state.w142 = state.w38 & state.w30;
                    state.w142 = state.w142 & ~state.w54;
                    state.w100 = state.w38 & ~state.w30;
                    state.w100 = state.w43 ^ state.w100;
                    state.w100 = state.w100 & ~state.w54;
                    state.w100 = state.w104 ^ state.w100;
                    state.w100 = state.w100 & ~state.w76;
                    state.w100 = state.w3 ^ state.w100;
                    state.w100 = state.w46 | state.w100;
                    state.w3 = state.w38 & state.w126;
                    state.w17 = state.w3 ^ state.w17;
                    state.w17 = state.w56 & state.w17;
                    state.w3 = state.w38 & ~state.w164;
                    state.w3 = state.w139 ^ state.w3;
                    state.w104 = state.w54 | state.w3;
                    state.w142 = state.w3 ^ state.w142;
                    state.w150 = state.w150 | state.w38;
                    state.w150 = state.w87 ^ state.w150;
                    state.w150 = state.w150 & ~state.w132;
                    state.w150 = state.w88 ^ state.w150;
                    state.w88 = state.w38 & state.w164;
                    state.w88 = state.w139 ^ state.w88;
                    state.w27 = state.w88 ^ state.w27;
                    state.w27 = state.w76 | state.w27;
                    state.w27 = state.w144 ^ state.w27;
                    state.w27 = state.w27 | state.w46;
                    state.w144 = state.w38 & state.w157;
                    state.w144 = state.w139 ^ state.w144;
                    state.w65 = state.w38 & state.w65;
                    state.w65 = state.w70 ^ state.w65;
                    state.w143 = state.w65 ^ state.w143;
                    state.w65 = state.w38 & ~state.w139;
                    state.w65 = state.w157 ^ state.w65;
                    state.w148 = state.w65 ^ state.w148;
                    state.w166 = state.w65 ^ state.w166;
                    state.w166 = state.w166 & ~state.w76;
                    state.w57 = state.w57 | state.w38;
                    state.w57 = state.w70 ^ state.w57;
                    state.w57 = state.w132 | state.w57;
                    state.w57 = state.w90 ^ state.w57;
                    state.w57 = state.w56 & state.w57;
                    state.w57 = state.w143 ^ state.w57;
                    state.w51 = state.w57 ^ state.w51;
                    state.w57 = state.w38 & state.w30;
                    state.w57 = state.w91 ^ state.w57;
                    state.w91 = state.w54 & ~state.w57;
                    state.w91 = state.w65 ^ state.w91;
                    state.w91 = state.w91 & ~state.w76;
                    state.w91 = state.w142 ^ state.w91;
                    state.w91 = state.w46 | state.w91;
                    state.w57 = state.w54 | state.w57;
                    state.w57 = state.w138 ^ state.w57;
                    state.w57 = state.w76 | state.w57;
                    state.w57 = state.w148 ^ state.w57;
                    state.w57 = state.w57 & ~state.w46;
                    state.w148 = state.w38 & ~state.w66;
                    state.w148 = state.w54 | state.w148;
                    state.w148 = state.w144 ^ state.w148;
                    state.w19 = state.w148 ^ state.w19;
                    state.w100 = state.w19 ^ state.w100;
                    // w9 is updated and immediately combined with w134. w148 and w138 both take
                    // w134 & ~w9. w148 keeps that value until the w115 group reads it, while w138
                    // is later XORed with w115.
                    state.w9 = state.w100 ^ state.w9;
                    state.w100 = state.w9 ^ state.w134;
                    state.w19 = state.w100 & ~state.w63;
                    state.w148 = state.w134 & ~state.w9;
                    state.w144 = state.w148 & state.w63;
                    state.w138 = state.w134 & ~state.w9;
                    // w142 = (w134 & w9) ^ w9, which is w9 & ~w134. With w9=1100 and w134=1010,
                    // w134 & w9 is 1000 and the XOR gives 0100.
                    state.w142 = state.w134 & state.w9;
                    state.w142 = state.w9 ^ state.w142;
                    state.w19 = state.w142 ^ state.w19;
                    // w89, set near the top from the w120 chain, is the mask here and in many
                    // later steps. A bit of the result survives only where w89 is set and the
                    // other operand is clear.
                    state.w19 = state.w89 & ~state.w19;
                    state.w133 = state.w38 & ~state.w133;
                    state.w133 = state.w126 ^ state.w133;
                    state.w133 = state.w132 | state.w133;
                    state.w133 = state.w146 ^ state.w133;
                    state.w133 = state.w56 & ~state.w133;
                    state.w133 = state.w150 ^ state.w133;
                    // w55 is updated, and the next block reuses scratch words left by the first
                    // group (w140, w179, w58, w180, w183, w184, w185, w186, w187 and others). Each
                    // is combined with w55 and then masked by w47 or w89. Their results are folded
                    // into w86, w10 and w124, so the first group's values must still be intact
                    // when this block runs.
                    state.w55 = state.w133 ^ state.w55;
                    state.w140 = state.w140 & state.w55;
                    state.w140 = state.w153 ^ state.w140;
                    state.w140 = state.w47 & ~state.w140;
                    state.w179 = state.w55 | state.w179;
                    state.w179 = state.w153 ^ state.w179;
                    state.w85 = state.w179 ^ state.w85;
                    state.w58 = state.w58 & ~state.w55;
                    state.w58 = state.w147 ^ state.w58;
                    state.w58 = state.w47 & state.w58;
                    state.w179 = state.w180 & state.w55;
                    state.w179 = state.w160 ^ state.w179;
                    state.w140 = state.w179 ^ state.w140;
                    state.w140 = state.w89 & ~state.w140;
                    state.w140 = state.w85 ^ state.w140;
                    state.w86 = state.w140 ^ state.w86;
                    state.w140 = state.w55 & state.w147;
                    state.w140 = state.w63 ^ state.w140;
                    state.w187 = state.w55 & ~state.w187;
                    state.w187 = state.w8 ^ state.w187;
                    state.w187 = state.w47 & ~state.w187;
                    state.w184 = state.w184 & state.w55;
                    state.w184 = state.w182 ^ state.w184;
                    state.w184 = state.w47 & ~state.w184;
                    state.w184 = state.w140 ^ state.w184;
                    state.w140 = state.w183 & state.w55;
                    state.w140 = state.w185 ^ state.w140;
                    state.w140 = state.w47 & state.w140;
                    state.w185 = state.w55 | state.w63;
                    state.w185 = state.w95 ^ state.w185;
                    state.w182 = state.w55 & ~state.w95;
                    state.w182 = state.w155 ^ state.w182;
                    state.w182 = state.w47 & state.w182;
                    state.w182 = state.w185 ^ state.w182;
                    state.w186 = state.w186 & ~state.w55;
                    state.w186 = state.w147 ^ state.w186;
                    state.w180 = state.w55 & ~state.w180;
                    state.w180 = state.w63 ^ state.w180;
                    state.w187 = state.w180 ^ state.w187;
                    state.w187 = state.w89 & ~state.w187;
                    state.w187 = state.w182 ^ state.w187;
                    // w56 still has its entry value here. It is reused as scratch only after the
                    // w117 update, so this XOR depends on its current position.
                    state.w187 = state.w187 ^ state.w56;
                    state.w178 = state.w55 & ~state.w178;
                    state.w178 = state.w95 ^ state.w178;
                    state.w58 = state.w178 ^ state.w58;
                    state.w18 = state.w18 & state.w55;
                    state.w18 = state.w48 ^ state.w18;
                    state.w140 = state.w18 ^ state.w140;
                    state.w140 = state.w89 & ~state.w140;
                    state.w140 = state.w184 ^ state.w140;
                    state.w10 = state.w140 ^ state.w10;
                    state.w183 = state.w183 & state.w55;
                    state.w183 = state.w181 ^ state.w183;
                    state.w183 = state.w47 & ~state.w183;
                    state.w183 = state.w186 ^ state.w183;
                    state.w183 = state.w89 & state.w183;
                    state.w183 = state.w58 ^ state.w183;
                    // w124 takes its new value. Masks earlier in this method used the entry value,
                    // and the masks near the end use this one.
                    state.w124 = state.w183 ^ state.w124;
                    state.w96 = state.w38 & ~state.w96;
                    state.w96 = state.w68 ^ state.w96;
                    state.w96 = state.w96 & ~state.w132;
                    state.w68 = state.w38 & ~state.w30;
                    state.w68 = state.w139 ^ state.w68;
                    state.w68 = state.w68 & state.w54;
                    state.w68 = state.w131 ^ state.w68;
                    state.w131 = state.w38 & ~state.w164;
                    state.w131 = state.w125 ^ state.w131;
                    state.w104 = state.w131 ^ state.w104;
                    state.w166 = state.w104 ^ state.w166;
                    state.w57 = state.w166 ^ state.w57;
                    // w129 is updated. The w0 step near the top read the entry value, while the
                    // w117 fan-out below reads this one.
                    state.w129 = state.w57 ^ state.w129;
                    state.w125 = state.w38 & state.w125;
                    state.w125 = state.w30 ^ state.w125;
                    state.w125 = state.w54 | state.w125;
                    state.w125 = state.w3 ^ state.w125;
                    state.w125 = state.w125 & ~state.w76;
                    state.w125 = state.w68 ^ state.w125;
                    state.w91 = state.w125 ^ state.w91;
                    state.w121 = state.w91 ^ state.w121;
                    state.w91 = state.w121 | state.w33;
                    state.w125 = state.w154 & ~state.w121;
                    state.w66 = state.w38 & ~state.w66;
                    state.w66 = state.w127 ^ state.w66;
                    state.w128 = state.w66 ^ state.w128;
                    state.w128 = state.w76 | state.w128;
                    state.w128 = state.w111 ^ state.w128;
                    state.w27 = state.w128 ^ state.w27;
                    // w61 is updated, and the following lines form combinations of w61 with w7,
                    // w37, w31 and w15. w131 = w61 | w31, so w139 = w131 & ~w31 equals w61 & ~w31.
                    // Likewise w181 = w31 & ~(w61 & w31) equals w31 & ~w61. With w61=1100 and
                    // w31=1010, w139 is 0100 and w181 is 0010.
                    state.w61 = state.w27 ^ state.w61;
                    state.w27 = state.w61 & ~state.w7;
                    state.w128 = state.w61 & state.w7;
                    state.w128 = state.w37 ^ state.w128;
                    state.w111 = state.w61 & state.w137;
                    state.w66 = state.w61 & state.w7;
                    state.w66 = state.w141 ^ state.w66;
                    state.w127 = state.w31 & ~state.w61;
                    state.w68 = state.w61 & ~state.w15;
                    state.w3 = state.w61 & state.w78;
                    state.w3 = state.w137 ^ state.w3;
                    state.w57 = state.w61 & ~state.w7;
                    state.w57 = state.w137 ^ state.w57;
                    state.w166 = state.w61 & ~state.w37;
                    state.w166 = state.w141 ^ state.w166;
                    state.w104 = state.w52 ^ state.w61;
                    state.w131 = state.w61 | state.w31;
                    state.w139 = state.w131 & ~state.w31;
                    state.w183 = state.w15 | state.w131;
                    state.w58 = state.w131 & ~state.w15;
                    state.w186 = state.w61 & state.w31;
                    state.w181 = state.w31 & ~state.w186;
                    state.w140 = state.w181 & ~state.w15;
                    state.w184 = state.w15 | state.w181;
                    state.w18 = state.w141 ^ state.w61;
                    state.w48 = state.w61 & state.w7;
                    state.w178 = state.w61 ^ state.w31;
                    state.w95 = state.w61 & ~state.w137;
                    state.w95 = state.w7 ^ state.w95;
                    state.w52 = state.w61 & ~state.w52;
                    state.w52 = state.w37 ^ state.w52;
                    state.w182 = state.w61 & state.w78;
                    state.w182 = state.w7 ^ state.w182;
                    state.w180 = state.w61 & ~state.w31;
                    state.w180 = state.w180 & ~state.w15;
                    state.w147 = state.w61 & state.w165;
                    state.w147 = state.w137 ^ state.w147;
                    state.w185 = state.w61 & state.w7;
                    state.w185 = state.w137 ^ state.w185;
                    // w137 held w7 & w37 until this point and is overwritten only after its last
                    // reads in the w61 block. From here it is a different value built from w38 and
                    // w30.
                    state.w137 = state.w38 & ~state.w30;
                    state.w137 = state.w113 ^ state.w137;
                    state.w96 = state.w137 ^ state.w96;
                    state.w17 = state.w96 ^ state.w17;
                    // w29 is updated and used to split the w61/w7 combinations. Most steps take x
                    // & ~w29, XOR in another combination, then clear bits through ~w53 and ~w45.
                    // The results land in w2, w159, w4 and w22.
                    state.w29 = state.w17 ^ state.w29;
                    state.w17 = state.w29 & ~state.w7;
                    state.w17 = state.w128 ^ state.w17;
                    state.w182 = state.w182 & ~state.w29;
                    state.w182 = state.w18 ^ state.w182;
                    state.w18 = state.w111 & ~state.w29;
                    state.w18 = state.w37 ^ state.w18;
                    state.w18 = state.w18 & ~state.w53;
                    state.w147 = state.w147 & ~state.w29;
                    state.w147 = state.w48 ^ state.w147;
                    state.w141 = state.w141 | state.w29;
                    state.w141 = state.w66 ^ state.w141;
                    state.w141 = state.w141 & ~state.w53;
                    state.w66 = state.w185 & ~state.w29;
                    state.w66 = state.w78 ^ state.w66;
                    state.w66 = state.w66 & ~state.w53;
                    state.w78 = state.w165 & ~state.w29;
                    state.w78 = state.w185 ^ state.w78;
                    state.w78 = state.w78 & ~state.w53;
                    state.w78 = state.w147 ^ state.w78;
                    state.w78 = state.w45 & ~state.w78;
                    state.w147 = state.w29 & ~state.w7;
                    state.w147 = state.w165 ^ state.w147;
                    state.w165 = state.w3 & ~state.w29;
                    state.w165 = state.w52 ^ state.w165;
                    state.w66 = state.w165 ^ state.w66;
                    state.w66 = state.w45 & ~state.w66;
                    state.w165 = state.w21 & ~state.w29;
                    state.w52 = state.w29 | state.w104;
                    state.w52 = state.w52 & ~state.w53;
                    state.w166 = state.w166 | state.w29;
                    state.w166 = state.w57 ^ state.w166;
                    state.w166 = state.w53 | state.w166;
                    state.w166 = state.w17 ^ state.w166;
                    state.w78 = state.w166 ^ state.w78;
                    state.w2 = state.w78 ^ state.w2;
                    state.w78 = state.w29 & state.w27;
                    state.w78 = state.w78 & ~state.w53;
                    state.w78 = state.w147 ^ state.w78;
                    state.w78 = state.w45 & ~state.w78;
                    state.w147 = state.w95 & ~state.w29;
                    state.w147 = state.w128 ^ state.w147;
                    state.w52 = state.w147 ^ state.w52;
                    state.w66 = state.w52 ^ state.w66;
                    state.w159 = state.w66 ^ state.w159;
                    state.w111 = state.w29 & ~state.w111;
                    state.w111 = state.w95 ^ state.w111;
                    state.w18 = state.w111 ^ state.w18;
                    state.w104 = state.w29 & ~state.w104;
                    state.w104 = state.w128 ^ state.w104;
                    state.w141 = state.w104 ^ state.w141;
                    state.w141 = state.w45 & ~state.w141;
                    state.w141 = state.w18 ^ state.w141;
                    state.w4 = state.w141 ^ state.w4;
                    state.w27 = state.w29 & state.w27;
                    state.w27 = state.w3 ^ state.w27;
                    state.w27 = state.w53 | state.w27;
                    state.w27 = state.w182 ^ state.w27;
                    state.w78 = state.w27 ^ state.w78;
                    state.w22 = state.w78 ^ state.w22;
                    // With w22 no longer updated, the next lines take its combinations with w187.
                    // With w187=1100 and w22=1010: w78=1110, w27=0110, w182=0100, w3=w182 |
                    // w22=1110 (the same as w78), w141=0010, w18=w22 & ~w141=1000 and w104=1000.
                    // These feed the w14 block later.
                    state.w78 = state.w187 | state.w22;
                    state.w27 = state.w187 ^ state.w22;
                    state.w182 = state.w187 & ~state.w22;
                    state.w3 = state.w182 | state.w22;
                    state.w141 = state.w22 & ~state.w187;
                    state.w18 = state.w22 & ~state.w141;
                    state.w104 = state.w22 & state.w187;
                    // w0 is read here for the last time with the masked value from the top. It is
                    // reused as scratch further down in this w44 block.
                    state.w71 = state.w0 ^ state.w71;
                    state.w114 = state.w71 ^ state.w114;
                    state.w114 = state.w117 & ~state.w114;
                    state.w114 = state.w94 ^ state.w114;
                    state.w102 = state.w114 ^ state.w102;
                    // w44 is updated and combined with w132, w122, w56 and w36, where w122, w36
                    // and w56 still have their entry values. Two lines compute the same w102 &
                    // ~w122 into w114 and w102. w102 is overwritten soon after being read, while
                    // w114 is kept until it is XORed with w102.
                    state.w44 = state.w102 ^ state.w44;
                    state.w102 = state.w44 & ~state.w132;
                    state.w114 = state.w102 & ~state.w122;
                    state.w102 = state.w102 & ~state.w122;
                    state.w94 = state.w132 | state.w44;
                    state.w71 = state.w122 | state.w94;
                    state.w71 = state.w94 ^ state.w71;
                    state.w82 = state.w71 ^ state.w82;
                    state.w82 = state.w36 | state.w82;
                    state.w71 = state.w94 & ~state.w132;
                    state.w71 = state.w122 | state.w71;
                    state.w102 = state.w94 ^ state.w102;
                    state.w102 = state.w56 & ~state.w102;
                    state.w102 = state.w132 ^ state.w102;
                    state.w162 = state.w102 ^ state.w162;
                    state.w162 = state.w108 | state.w162;
                    state.w102 = state.w132 & ~state.w44;
                    state.w99 = state.w102 ^ state.w99;
                    state.w99 = state.w56 & state.w99;
                    state.w82 = state.w99 ^ state.w82;
                    state.w82 = state.w82 & ~state.w108;
                    state.w99 = state.w102 & ~state.w122;
                    state.w99 = state.w99 & ~state.w56;
                    state.w99 = state.w36 | state.w99;
                    state.w102 = state.w102 & ~state.w122;
                    state.w102 = state.w94 ^ state.w102;
                    state.w101 = state.w102 ^ state.w101;
                    state.w101 = state.w36 | state.w101;
                    state.w102 = state.w44 ^ state.w132;
                    // w0 is reused as scratch for w94 ^ (w122 | w102). It is read by two later
                    // steps before being reused again.
                    state.w0 = state.w122 | state.w102;
                    state.w0 = state.w94 ^ state.w0;
                    state.w128 = state.w56 & ~state.w0;
                    state.w114 = state.w102 ^ state.w114;
                    state.w114 = state.w56 | state.w114;
                    state.w111 = state.w44 & state.w132;
                    state.w72 = state.w111 ^ state.w72;
                    state.w72 = state.w36 | state.w72;
                    state.w95 = state.w111 & ~state.w122;
                    state.w95 = state.w94 ^ state.w95;
                    state.w95 = state.w36 | state.w95;
                    state.w66 = state.w122 | state.w111;
                    state.w66 = state.w111 ^ state.w66;
                    state.w163 = state.w66 ^ state.w163;
                    state.w163 = state.w36 | state.w163;
                    state.w66 = state.w111 & state.w56;
                    state.w52 = state.w122 | state.w111;
                    state.w52 = state.w102 ^ state.w52;
                    state.w66 = state.w52 ^ state.w66;
                    state.w99 = state.w66 ^ state.w99;
                    state.w66 = state.w132 & ~state.w111;
                    state.w52 = state.w122 | state.w66;
                    state.w52 = state.w56 & ~state.w52;
                    state.w147 = state.w122 | state.w66;
                    state.w147 = state.w94 ^ state.w147;
                    state.w52 = state.w147 ^ state.w52;
                    state.w95 = state.w52 ^ state.w95;
                    state.w95 = state.w95 & ~state.w108;
                    state.w71 = state.w66 ^ state.w71;
                    state.w156 = state.w71 ^ state.w156;
                    state.w72 = state.w156 ^ state.w72;
                    state.w162 = state.w72 ^ state.w162;
                    // w23 is updated and combined with w61, w131, w186 and w178 from the w61
                    // block, then masked by w7 and w39. The results reach w140, w32 and w54.
                    state.w23 = state.w162 ^ state.w23;
                    state.w162 = state.w139 ^ state.w23;
                    state.w72 = state.w15 | state.w162;
                    state.w156 = state.w162 & state.w15;
                    state.w156 = state.w162 ^ state.w156;
                    state.w156 = state.w7 & ~state.w156;
                    state.w162 = state.w23 & ~state.w186;
                    state.w162 = state.w131 ^ state.w162;
                    state.w68 = state.w162 ^ state.w68;
                    state.w68 = state.w7 & ~state.w68;
                    state.w66 = state.w23 & state.w178;
                    state.w66 = state.w131 ^ state.w66;
                    state.w66 = state.w15 | state.w66;
                    state.w52 = state.w23 & ~state.w131;
                    state.w52 = state.w127 ^ state.w52;
                    state.w72 = state.w52 ^ state.w72;
                    state.w72 = state.w7 & ~state.w72;
                    state.w52 = state.w23 & state.w61;
                    state.w66 = state.w52 ^ state.w66;
                    state.w72 = state.w66 ^ state.w72;
                    state.w72 = state.w39 & state.w72;
                    state.w66 = state.w23 & ~state.w186;
                    state.w66 = state.w127 ^ state.w66;
                    state.w180 = state.w66 ^ state.w180;
                    state.w68 = state.w180 ^ state.w68;
                    state.w68 = state.w39 & state.w68;
                    state.w180 = state.w23 & state.w61;
                    state.w180 = state.w31 ^ state.w180;
                    state.w140 = state.w180 ^ state.w140;
                    state.w140 = state.w7 & state.w140;
                    state.w180 = state.w23 & ~state.w131;
                    state.w180 = state.w139 ^ state.w180;
                    state.w140 = state.w180 ^ state.w140;
                    state.w140 = state.w39 & ~state.w140;
                    state.w178 = state.w23 & ~state.w178;
                    state.w178 = state.w186 ^ state.w178;
                    state.w58 = state.w178 ^ state.w58;
                    state.w178 = state.w23 & state.w131;
                    state.w178 = state.w181 ^ state.w178;
                    state.w184 = state.w178 ^ state.w184;
                    state.w184 = state.w7 & state.w184;
                    state.w83 = state.w178 ^ state.w83;
                    state.w81 = state.w83 ^ state.w81;
                    state.w140 = state.w81 ^ state.w140;
                    // w140 is XORed with w122 while w122 still has its entry value. w122 is
                    // rewritten later, in the w93 block.
                    state.w140 = state.w140 ^ state.w122;
                    state.w81 = state.w23 & state.w61;
                    state.w81 = state.w61 ^ state.w81;
                    state.w81 = state.w81 & state.w15;
                    state.w81 = state.w7 & ~state.w81;
                    state.w81 = state.w58 ^ state.w81;
                    state.w58 = state.w23 & ~state.w131;
                    state.w58 = state.w131 ^ state.w58;
                    state.w183 = state.w58 ^ state.w183;
                    state.w183 = state.w7 & state.w183;
                    state.w183 = state.w39 & ~state.w183;
                    state.w183 = state.w81 ^ state.w183;
                    // w32 is updated. The next three lines give w183, w81 and w58 the same value,
                    // w32 & ~w159. Each copy is changed differently further down, so they cannot
                    // be merged into one word. w131 = (w159 | w32) ^ w32 reduces to w159 & ~w32.
                    state.w32 = state.w183 ^ state.w32;
                    state.w183 = state.w32 & ~state.w159;
                    state.w81 = state.w32 & ~state.w159;
                    state.w58 = state.w32 & ~state.w159;
                    state.w131 = state.w159 | state.w32;
                    state.w131 = state.w32 ^ state.w131;
                    state.w83 = state.w159 | state.w32;
                    state.w178 = state.w23 & ~state.w61;
                    state.w178 = state.w139 ^ state.w178;
                    state.w139 = state.w178 ^ state.w15;
                    state.w184 = state.w139 ^ state.w184;
                    state.w68 = state.w184 ^ state.w68;
                    // w50 is updated, and its combinations with w4 are stored: w68 OR, w184 AND,
                    // w139 XOR, w181 = w4 & ~w50, w186 = w4 & ~w181 (equal to w4 & w50), w180 =
                    // w50 & ~w4 and w66 = w4 | w180 (equal to w68). With w50=1100 and w4=1010
                    // these are 1110, 1000, 0110, 0010, 1000, 0100 and 1110. They are read again
                    // in the w26 block at the end.
                    state.w50 = state.w68 ^ state.w50;
                    state.w68 = state.w4 | state.w50;
                    state.w184 = state.w50 & state.w4;
                    state.w139 = state.w50 ^ state.w4;
                    state.w181 = state.w4 & ~state.w50;
                    state.w186 = state.w4 & ~state.w181;
                    state.w180 = state.w50 & ~state.w4;
                    state.w66 = state.w4 | state.w180;
                    state.w178 = state.w15 | state.w178;
                    state.w178 = state.w162 ^ state.w178;
                    state.w156 = state.w178 ^ state.w156;
                    state.w72 = state.w156 ^ state.w72;
                    // w54 is updated. The many w54 masks in the w38 block read the entry value.
                    state.w54 = state.w72 ^ state.w54;
                    state.w71 = state.w56 | state.w71;
                    state.w71 = state.w0 ^ state.w71;
                    state.w71 = state.w71 & ~state.w36;
                    state.w111 = state.w56 | state.w111;
                    state.w163 = state.w111 ^ state.w163;
                    state.w163 = state.w108 | state.w163;
                    state.w163 = state.w99 ^ state.w163;
                    // w117 is updated, and the largest fan-out begins, with w134, w11, w161, w129,
                    // w41 and w112 acting as masks on it. Earlier reads of w117 used its entry
                    // value.
                    state.w117 = state.w163 ^ state.w117;
                    state.w163 = state.w117 & ~state.w134;
                    state.w99 = state.w163 & ~state.w11;
                    state.w99 = state.w117 ^ state.w99;
                    state.w111 = state.w161 | state.w99;
                    state.w111 = state.w117 ^ state.w111;
                    state.w111 = state.w41 | state.w111;
                    // w56 and w0 receive the same value here and then diverge. w0 is XORed into
                    // the w52 chain, while w56 is kept until the w176 chain reads it.
                    state.w56 = state.w163 & ~state.w161;
                    state.w0 = state.w163 & ~state.w161;
                    state.w158 = state.w117 & ~state.w158;
                    state.w158 = state.w1 ^ state.w158;
                    state.w1 = state.w129 & state.w158;
                    state.w72 = state.w117 | state.w67;
                    state.w72 = state.w72 & ~state.w129;
                    state.w72 = state.w158 ^ state.w72;
                    state.w158 = state.w134 & ~state.w117;
                    state.w156 = state.w158 & ~state.w11;
                    state.w178 = state.w156 & ~state.w161;
                    state.w156 = state.w161 | state.w156;
                    state.w130 = state.w117 | state.w130;
                    state.w130 = state.w64 ^ state.w130;
                    state.w1 = state.w130 ^ state.w1;
                    state.w130 = state.w134 | state.w117;
                    state.w162 = state.w11 | state.w130;
                    state.w127 = state.w161 | state.w130;
                    state.w127 = state.w130 ^ state.w127;
                    state.w52 = state.w130 & ~state.w11;
                    state.w52 = state.w134 ^ state.w52;
                    state.w0 = state.w52 ^ state.w0;
                    state.w0 = state.w41 | state.w0;
                    state.w52 = state.w130 & ~state.w11;
                    state.w147 = state.w130 & ~state.w11;
                    state.w94 = state.w130 & ~state.w117;
                    state.w166 = state.w11 | state.w94;
                    state.w166 = state.w163 ^ state.w166;
                    state.w17 = state.w130 & ~state.w11;
                    state.w17 = state.w161 | state.w17;
                    state.w168 = state.w117 & state.w168;
                    state.w168 = state.w129 & ~state.w168;
                    state.w57 = state.w134 & state.w117;
                    state.w185 = state.w57 & ~state.w11;
                    state.w185 = state.w117 ^ state.w185;
                    state.w48 = state.w161 | state.w185;
                    state.w185 = state.w185 & state.w161;
                    state.w185 = state.w117 ^ state.w185;
                    state.w185 = state.w41 | state.w185;
                    state.w96 = state.w117 & ~state.w57;
                    state.w137 = state.w11 | state.w96;
                    state.w137 = state.w130 ^ state.w137;
                    state.w156 = state.w137 ^ state.w156;
                    state.w111 = state.w156 ^ state.w111;
                    state.w147 = state.w96 ^ state.w147;
                    state.w73 = state.w147 ^ state.w73;
                    state.w73 = state.w73 & ~state.w41;
                    state.w73 = state.w127 ^ state.w73;
                    state.w73 = state.w112 & ~state.w73;
                    state.w178 = state.w57 ^ state.w178;
                    state.w127 = state.w57 & ~state.w11;
                    state.w127 = state.w158 ^ state.w127;
                    state.w158 = state.w11 | state.w117;
                    state.w158 = state.w130 ^ state.w158;
                    state.w158 = state.w161 & ~state.w158;
                    state.w158 = state.w117 ^ state.w158;
                    state.w158 = state.w158 & ~state.w41;
                    // w6 is cleared where w117 is set and is read again inside the w119 chain.
                    state.w6 = state.w6 & ~state.w117;
                    state.w74 = state.w117 & state.w74;
                    state.w74 = state.w98 ^ state.w74;
                    state.w74 = state.w129 & state.w74;
                    state.w74 = state.w176 ^ state.w74;
                    state.w74 = state.w161 | state.w74;
                    state.w74 = state.w1 ^ state.w74;
                    // w42 takes its second new value. The lines just after and the w26 block at
                    // the end read this one, while the early fan-out read the first.
                    state.w42 = state.w74 ^ state.w42;
                    state.w74 = state.w42 & ~state.w186;
                    state.w74 = state.w50 ^ state.w74;
                    state.w74 = state.w124 | state.w74;
                    state.w1 = state.w42 & ~state.w180;
                    state.w176 = state.w134 ^ state.w117;
                    state.w98 = state.w176 & ~state.w11;
                    state.w98 = state.w57 ^ state.w98;
                    state.w48 = state.w98 ^ state.w48;
                    state.w185 = state.w48 ^ state.w185;
                    state.w162 = state.w176 ^ state.w162;
                    state.w17 = state.w162 ^ state.w17;
                    state.w0 = state.w17 ^ state.w0;
                    state.w73 = state.w0 ^ state.w73;
                    // w14 is updated and combined with the w187/w22 combinations formed earlier
                    // (w141, w182, w3, w27, w78, w104). Several of those names are overwritten by
                    // the new combinations, so each line reads whatever its predecessors left. w3
                    // is read as w187 | w22 and then replaced, and w104 is read as w22 & w187
                    // before being replaced.
                    state.w14 = state.w73 ^ state.w14;
                    state.w73 = state.w14 & state.w187;
                    state.w73 = state.w187 ^ state.w73;
                    state.w0 = state.w78 ^ state.w14;
                    state.w17 = state.w14 & state.w187;
                    state.w17 = state.w22 ^ state.w17;
                    state.w162 = state.w14 & state.w141;
                    state.w48 = state.w14 & ~state.w187;
                    state.w48 = state.w187 ^ state.w48;
                    state.w98 = state.w14 & state.w22;
                    state.w98 = state.w141 ^ state.w98;
                    state.w57 = state.w14 & state.w182;
                    state.w57 = state.w3 ^ state.w57;
                    state.w3 = state.w14 & state.w3;
                    state.w3 = state.w104 ^ state.w3;
                    state.w130 = state.w14 & ~state.w27;
                    state.w130 = state.w141 ^ state.w130;
                    state.w147 = state.w14 & ~state.w187;
                    state.w147 = state.w22 ^ state.w147;
                    state.w96 = state.w14 & ~state.w187;
                    state.w96 = state.w182 ^ state.w96;
                    state.w156 = state.w14 & state.w27;
                    state.w156 = state.w27 ^ state.w156;
                    state.w137 = state.w14 & ~state.w78;
                    state.w137 = state.w104 ^ state.w137;
                    state.w104 = state.w14 & state.w187;
                    state.w104 = state.w182 ^ state.w104;
                    state.w182 = state.w176 & ~state.w11;
                    state.w182 = state.w163 ^ state.w182;
                    state.w56 = state.w182 ^ state.w56;
                    state.w56 = state.w56 & ~state.w41;
                    state.w56 = state.w112 & ~state.w56;
                    state.w182 = state.w161 | state.w176;
                    state.w182 = state.w99 ^ state.w182;
                    state.w182 = state.w182 & ~state.w41;
                    state.w182 = state.w178 ^ state.w182;
                    state.w182 = state.w112 & state.w182;
                    state.w182 = state.w111 ^ state.w182;
                    state.w105 = state.w182 ^ state.w105;
                    state.w52 = state.w176 ^ state.w52;
                    state.w52 = state.w161 | state.w52;
                    state.w52 = state.w166 ^ state.w52;
                    state.w158 = state.w52 ^ state.w158;
                    state.w56 = state.w158 ^ state.w56;
                    // w36 is updated. The masks on w36 in the w44 block read its entry value.
                    state.w36 = state.w56 ^ state.w36;
                    state.w172 = state.w172 & ~state.w117;
                    state.w93 = state.w117 & state.w93;
                    state.w93 = state.w129 & state.w93;
                    state.w119 = state.w117 & ~state.w119;
                    state.w119 = state.w177 ^ state.w119;
                    state.w119 = state.w129 & state.w119;
                    state.w119 = state.w6 ^ state.w119;
                    state.w119 = state.w161 | state.w119;
                    state.w173 = state.w117 & state.w173;
                    state.w173 = state.w97 ^ state.w173;
                    state.w173 = state.w129 & state.w173;
                    state.w173 = state.w172 ^ state.w173;
                    state.w173 = state.w161 | state.w173;
                    state.w173 = state.w72 ^ state.w173;
                    // w38 receives its second and last update in this method.
                    state.w38 = state.w173 ^ state.w38;
                    state.w173 = state.w161 | state.w117;
                    state.w173 = state.w127 ^ state.w173;
                    state.w173 = state.w41 | state.w173;
                    state.w174 = state.w117 & ~state.w174;
                    state.w174 = state.w60 ^ state.w174;
                    state.w60 = state.w11 | state.w117;
                    state.w60 = state.w161 | state.w60;
                    state.w60 = state.w94 ^ state.w60;
                    state.w173 = state.w60 ^ state.w173;
                    state.w173 = state.w112 & ~state.w173;
                    state.w173 = state.w185 ^ state.w173;
                    // w76 is updated; the w38 block used its entry value as a mask. The following
                    // lines build the combinations of w76, w32 and w159: w172 = w32 & ~w76, w177 =
                    // w76 & ~w32 and w60 = w76 ^ w32. With w76=1100 and w32=1010 these are 0010,
                    // 0100 and 0110.
                    state.w76 = state.w173 ^ state.w76;
                    state.w173 = state.w32 | state.w76;
                    state.w185 = state.w159 | state.w173;
                    state.w173 = state.w159 | state.w173;
                    state.w173 = state.w76 ^ state.w173;
                    state.w60 = state.w76 ^ state.w32;
                    state.w94 = state.w159 | state.w60;
                    state.w127 = state.w60 & ~state.w159;
                    state.w72 = state.w60 ^ state.w159;
                    state.w172 = state.w32 & ~state.w76;
                    state.w97 = state.w32 & ~state.w172;
                    state.w97 = state.w159 | state.w97;
                    state.w97 = state.w172 ^ state.w97;
                    state.w183 = state.w172 ^ state.w183;
                    state.w127 = state.w172 ^ state.w127;
                    state.w6 = state.w76 & state.w32;
                    state.w6 = state.w6 ^ state.w159;
                    state.w177 = state.w76 & ~state.w32;
                    state.w56 = state.w32 | state.w177;
                    state.w94 = state.w56 ^ state.w94;
                    state.w56 = state.w56 & ~state.w159;
                    state.w56 = state.w76 ^ state.w56;
                    state.w158 = state.w159 | state.w177;
                    state.w158 = state.w60 ^ state.w158;
                    state.w60 = state.w177 & ~state.w159;
                    state.w58 = state.w177 ^ state.w58;
                    state.w171 = state.w117 & ~state.w171;
                    state.w171 = state.w154 ^ state.w171;
                    state.w171 = state.w129 & ~state.w171;
                    state.w171 = state.w174 ^ state.w171;
                    state.w119 = state.w171 ^ state.w119;
                    // w24 is updated, and the combinations just built are split by it and masked
                    // with w86, which was set after the w55 update. The results go into w119,
                    // w131, w83, w172, w173, w6 and w58.
                    state.w24 = state.w119 ^ state.w24;
                    state.w173 = state.w173 & ~state.w24;
                    state.w173 = state.w72 ^ state.w173;
                    state.w119 = state.w131 & state.w24;
                    state.w119 = state.w83 ^ state.w119;
                    state.w119 = state.w86 & ~state.w119;
                    state.w56 = state.w24 | state.w56;
                    state.w81 = state.w24 & ~state.w81;
                    state.w81 = state.w94 ^ state.w81;
                    state.w131 = state.w131 & state.w24;
                    state.w131 = state.w185 ^ state.w131;
                    state.w119 = state.w131 ^ state.w119;
                    state.w131 = state.w172 & ~state.w24;
                    state.w131 = state.w172 ^ state.w131;
                    state.w131 = state.w86 & ~state.w131;
                    state.w131 = state.w81 ^ state.w131;
                    state.w158 = state.w24 & ~state.w158;
                    state.w158 = state.w72 ^ state.w158;
                    state.w83 = state.w24 & ~state.w83;
                    state.w83 = state.w127 ^ state.w83;
                    state.w83 = state.w86 & ~state.w83;
                    state.w83 = state.w56 ^ state.w83;
                    state.w172 = state.w24 & ~state.w172;
                    state.w172 = state.w76 ^ state.w172;
                    state.w172 = state.w86 & ~state.w172;
                    state.w172 = state.w173 ^ state.w172;
                    state.w97 = state.w97 ^ state.w24;
                    state.w173 = state.w24 & ~state.w6;
                    state.w173 = state.w76 ^ state.w173;
                    state.w173 = state.w173 & state.w86;
                    state.w173 = state.w97 ^ state.w173;
                    state.w6 = state.w24 | state.w6;
                    state.w6 = state.w72 ^ state.w6;
                    state.w6 = state.w86 & ~state.w6;
                    state.w72 = state.w32 | state.w24;
                    state.w58 = state.w58 & state.w24;
                    state.w58 = state.w183 ^ state.w58;
                    state.w58 = state.w86 & ~state.w58;
                    state.w58 = state.w158 ^ state.w58;
                    state.w158 = state.w24 & ~state.w32;
                    state.w60 = state.w60 & state.w24;
                    state.w60 = state.w32 ^ state.w60;
                    state.w6 = state.w60 ^ state.w6;
                    state.w60 = state.w24 & ~state.w32;
                    // w93 is assembled from the w175 and w168 chains and then XORed with w44. At
                    // that point w44 still holds the value from the w44 update.
                    state.w175 = state.w117 & state.w175;
                    state.w175 = state.w136 ^ state.w175;
                    state.w93 = state.w175 ^ state.w93;
                    state.w93 = state.w93 & ~state.w161;
                    state.w64 = state.w117 & ~state.w64;
                    state.w64 = state.w167 ^ state.w64;
                    state.w168 = state.w64 ^ state.w168;
                    state.w93 = state.w168 ^ state.w93;
                    state.w93 = state.w93 ^ state.w44;
                    // w122 is rewritten only now, after every read of its entry value. The chain
                    // then reaches w115.
                    state.w122 = state.w44 & ~state.w122;
                    state.w122 = state.w102 ^ state.w122;
                    state.w114 = state.w122 ^ state.w114;
                    state.w71 = state.w114 ^ state.w71;
                    state.w95 = state.w71 ^ state.w95;
                    // w115 is updated and combined with w9, w134 and w63: w95 = w9 & ~w115, w114 =
                    // w115 & w9 and w100 = w115 & ~w9. With w9=1100 and w115=1010 these are 0100,
                    // 1000 and 0010. The results are masked by w89 and w112 and reach w30, w40,
                    // w12 and w26.
                    state.w115 = state.w95 ^ state.w115;
                    state.w95 = state.w9 & ~state.w115;
                    state.w71 = state.w134 & state.w95;
                    state.w114 = state.w115 & state.w9;
                    state.w102 = state.w134 & state.w114;
                    state.w102 = state.w95 ^ state.w102;
                    state.w102 = state.w63 | state.w102;
                    state.w95 = state.w9 | state.w115;
                    state.w95 = state.w134 & ~state.w95;
                    state.w95 = state.w95 & state.w63;
                    state.w95 = state.w100 ^ state.w95;
                    state.w100 = state.w115 & ~state.w9;
                    state.w44 = state.w134 & state.w100;
                    state.w44 = state.w100 ^ state.w44;
                    state.w44 = state.w44 & state.w63;
                    state.w71 = state.w100 ^ state.w71;
                    state.w168 = state.w63 | state.w71;
                    state.w71 = state.w71 & state.w63;
                    state.w100 = state.w9 | state.w100;
                    state.w64 = state.w134 & state.w100;
                    state.w64 = state.w114 ^ state.w64;
                    state.w71 = state.w64 ^ state.w71;
                    state.w100 = state.w100 ^ state.w134;
                    state.w100 = state.w63 & state.w100;
                    state.w100 = state.w142 ^ state.w100;
                    state.w100 = state.w89 & ~state.w100;
                    state.w142 = state.w115 & ~state.w63;
                    state.w142 = state.w148 ^ state.w142;
                    state.w142 = state.w89 & ~state.w142;
                    state.w142 = state.w71 ^ state.w142;
                    state.w142 = state.w142 & ~state.w112;
                    state.w71 = state.w115 ^ state.w9;
                    state.w144 = state.w71 ^ state.w144;
                    state.w144 = state.w89 & state.w144;
                    state.w144 = state.w95 ^ state.w144;
                    state.w95 = state.w134 & ~state.w71;
                    state.w95 = state.w9 ^ state.w95;
                    // w148 and w95 get the same w63 | w95 here. w148 is then XORed with w138,
                    // while w95 is combined with w64.
                    state.w148 = state.w63 | state.w95;
                    state.w95 = state.w63 | state.w95;
                    state.w64 = state.w134 & ~state.w71;
                    state.w64 = state.w115 ^ state.w64;
                    state.w95 = state.w64 ^ state.w95;
                    state.w95 = state.w89 & ~state.w95;
                    state.w95 = state.w168 ^ state.w95;
                    state.w95 = state.w95 & ~state.w112;
                    state.w168 = state.w134 & ~state.w71;
                    state.w168 = state.w63 | state.w168;
                    state.w114 = state.w134 & ~state.w115;
                    state.w114 = state.w71 ^ state.w114;
                    state.w114 = state.w114 ^ state.w63;
                    state.w138 = state.w115 ^ state.w138;
                    state.w102 = state.w138 ^ state.w102;
                    state.w19 = state.w102 ^ state.w19;
                    state.w95 = state.w19 ^ state.w95;
                    // w30 is updated, and w17, which still holds the value from the w14 block, is
                    // then cleared where w30 is set.
                    state.w30 = state.w95 ^ state.w30;
                    state.w17 = state.w17 & ~state.w30;
                    state.w95 = state.w89 & state.w138;
                    state.w95 = state.w114 ^ state.w95;
                    state.w142 = state.w95 ^ state.w142;
                    // w40 is updated and combined with w24 and w32, whose updates are already
                    // done: w114 = w40 & ~w24, w56 = w24 & ~w40, and w127 = w24 & ~w56 (equal to
                    // w24 & w40). With w40=1100 and w24=1010, w114 is 0100, w56 is 0010 and w127
                    // is 1000.
                    state.w40 = state.w142 ^ state.w40;
                    state.w142 = state.w40 ^ state.w24;
                    state.w95 = state.w32 | state.w40;
                    state.w95 = state.w142 ^ state.w95;
                    state.w114 = state.w40 & ~state.w24;
                    state.w19 = state.w114 & ~state.w32;
                    state.w102 = state.w114 & ~state.w32;
                    state.w167 = state.w24 | state.w114;
                    state.w175 = state.w167 & ~state.w32;
                    state.w136 = state.w167 & ~state.w32;
                    state.w136 = state.w24 ^ state.w136;
                    state.w60 = state.w114 ^ state.w60;
                    state.w183 = state.w114 & ~state.w32;
                    state.w183 = state.w24 ^ state.w183;
                    state.w97 = state.w40 | state.w24;
                    state.w72 = state.w97 ^ state.w72;
                    state.w97 = state.w40 & ~state.w32;
                    state.w56 = state.w24 & ~state.w40;
                    state.w102 = state.w56 ^ state.w102;
                    state.w127 = state.w24 & ~state.w56;
                    state.w175 = state.w127 ^ state.w175;
                    state.w81 = state.w32 | state.w127;
                    state.w81 = state.w56 ^ state.w81;
                    state.w185 = state.w56 & ~state.w32;
                    state.w185 = state.w167 ^ state.w185;
                    state.w167 = state.w56 ^ state.w32;
                    state.w94 = state.w40 & ~state.w32;
                    state.w94 = state.w40 ^ state.w94;
                    state.w171 = state.w40 & state.w24;
                    state.w171 = state.w171 & ~state.w32;
                    state.w171 = state.w127 ^ state.w171;
                    state.w148 = state.w138 ^ state.w148;
                    state.w148 = state.w89 & state.w148;
                    state.w168 = state.w138 ^ state.w168;
                    state.w148 = state.w168 ^ state.w148;
                    state.w148 = state.w148 | state.w112;
                    state.w148 = state.w144 ^ state.w148;
                    state.w12 = state.w148 ^ state.w12;
                    state.w148 = state.w134 & state.w115;
                    state.w148 = state.w71 ^ state.w148;
                    state.w71 = state.w63 & state.w148;
                    state.w71 = state.w138 ^ state.w71;
                    state.w100 = state.w71 ^ state.w100;
                    state.w148 = state.w63 & ~state.w148;
                    state.w148 = state.w64 ^ state.w148;
                    state.w148 = state.w89 & state.w148;
                    state.w148 = state.w44 ^ state.w148;
                    state.w148 = state.w112 | state.w148;
                    state.w148 = state.w100 ^ state.w148;
                    // w26 is updated. The last block combines it with w4, w42 (its second value),
                    // w50 and the w50/w4 combinations (w180, w181, w186, w139, w68), masking with
                    // w124's new value. For example, w148 ends as w42 & ~(w4 & ~w26), and w64 as
                    // w42 & ~(w4 ^ w26).
                    state.w26 = state.w148 ^ state.w26;
                    state.w148 = state.w26 & state.w4;
                    state.w148 = state.w4 ^ state.w148;
                    state.w148 = state.w42 & ~state.w148;
                    state.w100 = state.w26 & state.w180;
                    state.w100 = state.w4 ^ state.w100;
                    state.w44 = state.w42 & ~state.w100;
                    state.w100 = state.w42 & ~state.w100;
                    state.w64 = state.w4 ^ state.w26;
                    state.w64 = state.w42 & ~state.w64;
                    // w71 = (w26 & w139) ^ w139 reduces to w139 & ~w26, where w139 is w50 ^ w4.
                    // With w26=1100 and w139=0110, the AND is 0100 and w71 becomes 0010.
                    state.w71 = state.w26 & state.w139;
                    state.w71 = state.w139 ^ state.w71;
                    state.w138 = state.w42 & ~state.w26;
                    state.w144 = state.w26 & state.w4;
                    state.w144 = state.w186 ^ state.w144;
                    state.w144 = state.w42 & ~state.w144;
                    state.w168 = state.w26 & ~state.w180;
                    state.w168 = state.w181 ^ state.w168;
                    state.w138 = state.w168 ^ state.w138;
                    state.w148 = state.w168 ^ state.w148;
                    state.w148 = state.w148 & ~state.w124;
                    state.w168 = state.w26 & ~state.w4;
                    state.w168 = state.w181 ^ state.w168;
                    state.w168 = state.w42 & state.w168;
                    state.w127 = state.w26 & state.w181;
                    state.w127 = state.w181 ^ state.w127;
                    state.w174 = state.w26 & ~state.w181;
                    state.w174 = state.w50 ^ state.w174;
                    state.w64 = state.w174 ^ state.w64;
                    state.w64 = state.w64 & ~state.w124;
                    // w68 still holds w4 | w50 from the w50 step. This keeps w26's bits outside
                    // that union before the w42 and w124 masks apply.
                    state.w68 = state.w26 & ~state.w68;
                    state.w68 = state.w68 & ~state.w42;
                    state.w68 = state.w124 | state.w68;
                    state.w68 = state.w138 ^ state.w68;
                    state.w138 = state.w26 & state.w50;
                    state.w138 = state.w186 ^ state.w138;
                    state.w138 = state.w42 & ~state.w138;
                    state.w174 = state.w26 & state.w4;
                    state.w174 = state.w42 & ~state.w174;
                    state.w174 = state.w71 ^ state.w174;
                    state.w174 = state.w174 & ~state.w124;
                    state.w177 = state.w26 & ~state.w181;
                    state.w177 = state.w4 ^ state.w177;
                    // w1 holds w42 & ~w180 from just after the second w42 update. XORing in w4 ^
                    // (w26 & ~w181) and then folding w1 into w74 ends the call. w74 already
                    // carries the w124-ORed term built right after that w42 update.
                    state.w1 = state.w177 ^ state.w1;
                    state.w74 = state.w1 ^ state.w74;
    }
}
