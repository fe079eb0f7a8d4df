package unnamed;

/** One stage of the bitsliced circuit, run on its CipherState once per processBlock call. */
interface BlockTransform {
    void processBlock(byte[] in, byte[] out);
}
