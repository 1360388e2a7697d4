/*
 * MessageSink whose log calls pass tag and message unchanged to
 * listDataLoa.rangSpecializationNamespace.
 */
package garleTec.functorSemantics.sequExHardware;

import garleTec.operandInteInfr.temSubIteration.listDataLoa;

import solraLin.clonPse.chainLockRes.MessageSink;

public class DataForwarder implements MessageSink {
    @Override
    public void log(String tag, String msg) {
        listDataLoa.rangSpecializationNamespace(tag, msg);
    }
}
