package garleTec.functorSemantics.sequExHardware.hm5ledx;

public final class EmptyResourceIds {
  private EmptyResourceIds(){} // Static class that cannot be instantiated.
}
