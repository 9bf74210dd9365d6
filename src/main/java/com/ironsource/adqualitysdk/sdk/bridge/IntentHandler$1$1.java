package com.ironsource.adqualitysdk.sdk.bridge;

final class IntentHandler$1$1
  extends Task
{
  private IntentHandler$1 parent;
  
  IntentHandler$1$1(IntentHandler$1 paramIntentHandler$1)
  {
    this.parent = paramIntentHandler$1;
  }
  
  @Override
  public final void execute()
  {
    IntentHandler.setActive(this.parent.outer, true);
    this.parent.outer.start();
  }
}
