package com.ironsource.adqualitysdk.sdk.bridge;

final class IntentHandler$1$5
  extends Task
{
  private IntentHandler$1 parent;
  
  IntentHandler$1$5(IntentHandler$1 paramIntentHandler$1)
  {
    this.parent = paramIntentHandler$1;
  }
  
  @Override
  public final void execute()
  {
    this.parent.outer.stop();
    IntentHandler.setActive(this.parent.outer, false);
  }
}
