/*
 * Loads a patch archive from disk and turns its moss.json entry into patched-class records and
 * interpreted method bodies. parsePatch reads the zip, optionally passes each chunk through
 * XorDecryptor and parses the JSON. It fills patchedClasses from "pcs" and registers one
 * MethodInfo per "pms" item in the static PatchRegistry, keyed by mId, where CommonMossControl
 * later looks it up. Each method's instructions are parsed in order, linked to a shared list and
 * index map, and finalized with afterEvaluate once the list is complete. decryptEnabled is static,
 * so enableDecrypt affects later parsePatch calls on every parser.
 */
package com.bytedance.moss.engine;

import android.util.Log;

import com.bytedance.moss.MossLog;
import com.bytedance.moss.core.crypto.XorDecryptor;
import com.bytedance.moss.instruction.Instruction;
import com.bytedance.moss.instruction.InvokeSuperInstruction;
import com.bytedance.moss.method.MethodInfo;
import com.bytedance.moss.method.SuperCallInfo;
import com.patch.info.PatchedClassInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PatchParser {
    /**
     * Decryption is on unless enableDecrypt(false) is called.
     */
    private static boolean decryptEnabled = true;

    /**
     * Returns the live list; calling parsePatch again appends to it rather than replacing it.
     */
    public List<PatchedClassInfo> getPatchedClasses() {
        return patchedClasses;
    }

    private List<PatchedClassInfo> patchedClasses = new ArrayList<>();

    /**
     * 加解密可选
     * @param enable
     */
    public static void enableDecrypt(boolean enable){
        decryptEnabled = enable;
    }
    /**
     * Returns true on success; any exception, such as a missing file or malformed JSON, is logged
     * and gives false. Methods registered before a later failure stay in PatchRegistry.
     */
    public boolean parsePatch() {
        ZipInputStream zipInputStream = null;
        boolean ret = true;
        try {
            XorDecryptor decryptor = null;
            if(decryptEnabled){
                MossLog.d("MossLog", "enableDecrypt:"+decryptEnabled);
                decryptor = new XorDecryptor();
            }

            ByteArrayOutputStream fileData = new ByteArrayOutputStream();
            zipInputStream = new ZipInputStream(new FileInputStream(new File(patchPath)));
            ZipEntry zipEntry;
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
                byte[] ret1 = new byte[4096];
                String fileName = zipEntry.getName();
                // Only an entry named exactly moss.json is read; other entries are skipped without
                // reading their data.
                if ("moss.json".equals(fileName)) {
                    int len;
                    while ((len = zipInputStream.read(ret1)) != -1) {
                        if(decryptEnabled){
                            // Decrypts the buffer in place before writing, passing only the len
                            // bytes actually read, so fileData holds the decrypted text.
                            decryptor.decript(ret1, len);
                        }
                        fileData.write(ret1, 0, len);
                    }
                }
            }
            zipInputStream.close();
            // ByteArrayOutputStream.toString decodes with the platform default charset.
            JSONObject jsonObject = new JSONObject(fileData.toString());
            // A JSONException in either step aborts the rest, and any methods already put into
            // PatchRegistry are not removed.
            parseClasses(jsonObject);//解析类
            parseMethods(jsonObject);//解析方法
            return true;
        } catch (Exception e) {
            ret = false;
            MossLog.e("MossLog", "MossParser->parsePatch:%s", Log.getStackTraceString(e));
        }finally {
            if(zipInputStream != null){
                try {
                    zipInputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return ret;
    }

    private String patchPath;

    public PatchParser(String patchPath) {
        this.patchPath = patchPath;
    }

    /**
     * Each "pcs" item yields a trimmed pair, the "pdc" class and its "pc" patch class, in array
     * order.
     */
    private void parseClasses(JSONObject jsonObject) throws JSONException {
        JSONArray jsonArray = jsonObject.getJSONArray("pcs");
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject itemObject = (JSONObject) jsonArray.get(i);
            //热修目标类
            String dataClass = itemObject.getString("pdc").trim();
            String patchClass = itemObject.getString("pc").trim();
            patchedClasses.add(new PatchedClassInfo(dataClass, patchClass));
        }
    }

    /**
     * Each method gets its own index map, so one method's instruction names never resolve into
     * another's. A repeated mId replaces the earlier MethodInfo in the registry.
     */
    private void parseMethods(JSONObject jsonObject) throws Exception {
        JSONArray jsonArray = jsonObject.getJSONArray("pms");
        for (int i = 0; i < jsonArray.length(); i++) {
            HashMap<String, Integer> instructionIndexMap = new HashMap<>();
            JSONObject itemObject = (JSONObject) jsonArray.get(i);
            MethodInfo methodInfo = new MethodInfo();
            methodInfo.methodId = itemObject.getString("mId").trim();
            methodInfo.methodName = itemObject.getString("mName").trim();
            JSONArray methodItemArray = itemObject.getJSONArray("ins");
            methodInfo.methodType = itemObject.getInt("mType");
            methodInfo.instructions = parseInstructions(methodItemArray, methodInfo, instructionIndexMap);
            PatchRegistry.getPatchMethods().put(methodInfo.methodId, methodInfo);
        }

    }

    /**
     * Records only InvokeSuperInstructions whose target name starts with proxySuper, by list
     * index, so applySuperParamTypes can reach them without scanning.
     */
    private void recordSuperCall(Instruction instruction, SuperCallInfo superCallInfo) {
        if (instruction instanceof InvokeSuperInstruction) {
            if (((InvokeSuperInstruction) instruction).getInvokeMethodName().startsWith("proxySuper")) {
                superCallInfo.setContainsSuperCall(true);
                superCallInfo.getSuperInstructionList().add(((Instruction) instruction).getIndex());
            }
        }
    }

    private List<Instruction> parseInstructions(JSONArray methodItemArray, MethodInfo methodInfo, Map<String, Integer> indexMap) throws Exception {
        List<Instruction> instructions = new LinkedList<>();
        for (int i = 0; i < methodItemArray.length(); i++) {
            JSONObject itemObject = (JSONObject) methodItemArray.get(i);
            // The factory chooses the instruction class from its trimmed name. A parse failure is
            // logged with the instruction name and position, then rethrown so the whole patch
            // fails.
            Instruction instruction = InstructionFactory.create(itemObject.getString("name").trim());
            try {
                instruction.parse(itemObject);
            } catch (Exception e) {
                MossLog.e("MossLog", "parseInstructions->Failed:%s->index:%d:Exception:%s", instruction.getName(), i, Log.getStackTraceString(e));
                throw e;
            }
            instructions.add(instruction);
            // Every instruction of a method holds the same growing list, so once parsing ends each
            // one can see the full method body.
            instruction.setInstructions(instructions);
            instruction.setMethodSignature(methodInfo.methodName + ":" + methodInfo.methodId);
            instruction.setIndex(i);
            // Keyed by instruction name, so when a name repeats the map keeps the last index: a
            // name seen at positions 3 and 9 maps to 9.
            indexMap.put(instruction.getName(), i);
            instruction.setIndexMap(indexMap);
            recordSuperCall(instruction, methodInfo.superCallInfo);
        }

        // Second pass, so afterEvaluate runs only when the list and the index map hold every
        // instruction of the method.
        for (int i = 0; i < instructions.size(); i++) {
            instructions.get(i).afterEvaluate();
        }

        return instructions;

    }
}
