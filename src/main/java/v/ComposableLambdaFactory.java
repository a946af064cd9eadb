/*
 * Holds text pieces as shared Function2 constants, each created once when the class loads, some
 * with a filled Material icon. Fields named for a second form mostly point at the same instances
 * as the first set's fields, so a label both forms use is one object.
 */
package v;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.material.icons.filled.ListKt;
import androidx.compose.material.icons.filled.SearchKt;

import kotlin.jvm.functions.Function2;

/**
 * The bodies of the static pieces that the lambda sets hold: ComposableLambdaCache the billing
 * form's, ComposableLambdaRegistry the shipping form's, ComposableLambdaSet1 the My Orders
 * screen's and ComposableLambdaSet2 the payment method screen's.
 */
public final class ComposableLambdaFactory {
    /**
     * Each piece is a StaticTextLambda built from its text alone, or from its text and an icon;
     * every screen that reads a field gets this same object.
     */
    public static final Function2 lambda1Body = new StaticTextLambda("Billing details");
    public static final Function2 lambda2Body = new StaticTextLambda("First name");
    public static final Function2 lambda3Body = new StaticTextLambda("Last name");
    public static final Function2 lambda4Body = new StaticTextLambda("Address");
    public static final Function2 lambda5Body = new StaticTextLambda("City");
    public static final Function2 lambda6Body = new StaticTextLambda("Postcode");
    public static final Function2 lambda7Body = new StaticTextLambda("Country");
    public static final Function2 lambda8Body = new StaticTextLambda("State");
    public static final Function2 lambda9Body = new StaticTextLambda("Phone");
    public static final Function2 lambda10Body = new StaticTextLambda("Email");
    public static final Function2 lambda11Body = new StaticTextLambda("Search");
    /**
     * Same text as lambda11Body but with the filled search icon, so the two are separate objects
     * drawn differently.
     */
    public static final Function2 lambda12Body = new StaticTextLambda("Search", SearchKt.getSearch(Icons.Filled.INSTANCE));
    public static final Function2 lambda14Body = new StaticTextLambda("No match");

    /**
     * The only registry piece with its own text; every other registry field points at a lambda
     * field.
     */
    public static final Function2 registryLambda1 = new StaticTextLambda("Shipping details");
    /**
     * Shares the instances for the name, address, city, postcode, country and state labels, so
     * both forms show the same words.
     */
    public static final Function2 registryLambda2 = lambda2Body;
    public static final Function2 registryLambda3 = lambda3Body;
    public static final Function2 registryLambda4 = lambda4Body;
    public static final Function2 registryLambda5 = lambda5Body;
    public static final Function2 registryLambda6 = lambda6Body;
    public static final Function2 registryLambda7 = lambda7Body;
    public static final Function2 registryLambda8 = lambda8Body;
    /**
     * The numbering shifts here: registryLambda9 and registryLambda10 take the two search pieces,
     * and Phone and Email have no registry field.
     */
    public static final Function2 registryLambda9 = lambda11Body;
    public static final Function2 registryLambda10 = lambda12Body;
    /**
     * Points at the "No match" piece.
     */
    public static final Function2 registryLambda12 = lambda14Body;

    /**
     * Pieces for the orders screen: the title, an icon with text, and the empty-list text.
     */
    public static final Function2 set1Lambda1 = new StaticTextLambda("My orders");
    public static final Function2 set1Lambda2 = new StaticTextLambda("Orders", ListKt.getList(Icons.Filled.INSTANCE));
    public static final Function2 set1Lambda3 = new StaticTextLambda("No orders yet");

    /**
     * A title, and a text with a check icon.
     */
    public static final Function2 set2Lambda1 = new StaticTextLambda("Payment method");
    public static final Function2 set2Lambda2 = new StaticTextLambda("Chosen", CheckKt.getCheck(Icons.Filled.INSTANCE));
}
