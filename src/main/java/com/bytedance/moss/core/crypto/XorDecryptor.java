/*
 * XORs the first dataLen bytes of a buffer in place with a repeating eight-value key; the key
 * position lives in the instance, so successive decript calls continue the key cycle instead of
 * restarting it.
 */
package com.bytedance.moss.core.crypto;

public class XorDecryptor{

    private static int[] keyTable = new int[8];
    
    private int keyOffset;

    public XorDecryptor(){
        initKeyTable();
    }

    private void initKeyTable(){
        int key =  0x90;
        for(int i = 0; i< keyTable.length; i++){
            keyTable[i] = key;
            key++;
        }
    }

    public void decript(byte[] bytes,int dataLen){
        for(int i=0;i<dataLen;i++){
            byte cKey = (byte)keyTable[(keyOffset++)%keyTable.length];
            bytes[i] = (byte) (bytes[i] ^ (byte)cKey);
        }
    }
}
