package garleTec.functorSemantics.sequExHardware;

import garleTec.operandInteInfr.temSubIteration.MessageRelay;

import solraLin.clonPse.chainLockRes.MessageSink;

public class DataForwarder implements MessageSink {
    @Override
    public void log(String tag, String msg) {
        MessageRelay.send(tag, msg);
    }
}
