package com.ironsource.adqualitysdk.sdk.bridge;

final class IntentHandler$1$4
  extends Task
{
  private IntentHandler$1 parent;
  
  IntentHandler$1$4(IntentHandler$1 paramIntentHandler$1)
  {
    this.parent = paramIntentHandler$1;
  }
  
  @Override
  public final void execute()
  {
    IntentHandler.setActive(this.parent.outer, false);
    this.parent.outer.stop();
  }
}
