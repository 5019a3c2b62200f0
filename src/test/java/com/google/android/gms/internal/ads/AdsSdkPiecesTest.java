/*
 * Robolectric tests that pin the observable behaviour of several classes in the ads package and of
 * an activity-result contract, judged only through what their calls return or send. One group
 * drives a task object through run, get, cancel and toString. Another sends calls across a local
 * Binder that records each transaction's code, flag and arguments. A last group checks the
 * identity of the intents handed back by the contract.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;

import androidx.activity.i_2;
import androidx.activity.result.a_2;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import d.d_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsSdkPiecesTest {

    @Test
    public void futureRunsItsTaskOnceAndNamesItWhilePending() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        // The anonymous Callable overrides toString so its text can be found in the description
        // shown while it is pending.
        l11 future = new l11(new Callable() {
            @Override
            public Object call() {
                return "lesson " + calls.incrementAndGet();
            }

            @Override
            public String toString() {
                return "lesson-task";
            }
        });
        assertTrue(future.toString().contains("task=[lesson-task]"));

        // The task is run twice, yet the assertions below require one call and the first result.
        future.run();
        future.run();
        assertEquals("lesson 1", future.get());
        assertEquals(1, calls.get());
        assertTrue(future.toString().contains("SUCCESS"));
    }

    @Test
    public void futureFailsWithTheTaskFailure() {
        IOException failure = new IOException("no file");
        // The callable throws a checked exception; get must wrap that same object as the cause of
        // an ExecutionException.
        l11 future = new l11(() -> {
            throw failure;
        });
        future.run();
        assertSame(failure, assertThrows(ExecutionException.class, future::get).getCause());
    }

    @Test
    public void cancelInterruptsTheRunningTask() throws Exception {
        // The latch makes sure the task is already inside sleep before cancel, so the interrupt
        // hits a running task rather than a pending one.
        CountDownLatch started = new CountDownLatch(1);
        AtomicBoolean interrupted = new AtomicBoolean();
        l11 future = new l11(() -> {
            started.countDown();
            try {
                // Ten seconds is long enough that only an interrupt can end the sleep within the
                // join limit.
                Thread.sleep(10_000);
            } catch (InterruptedException e) {
                interrupted.set(true);
            }
            return null;
        });
        Thread runner = new Thread(future);
        runner.start();
        started.await();

        assertTrue(future.cancel(true));
        // The five-second limit on join makes a missing interrupt fail the assertions instead of
        // hanging the test.
        runner.join(5_000);
        assertTrue(interrupted.get());
        assertTrue(future.isCancelled());
    }

    @Test
    public void futureFunctionHandsBackTheFutureItIsGiven() {
        l11 future = new l11(() -> 1);
        // The check is identity, not equality: the same instance must come back.
        assertSame(future, o00.a.f(future));
    }

    @Test
    public void proxySendsOneWayTransactionsWithTheirArguments() {
        // The receiving side enforces this interface token, so each transaction must write it
        // first, or enforceInterface throws.
        String descriptor = "com.google.android.gms.ads.internal.mediation.client.IMediationAdapterListener";
        Binder error = new Binder();
        List<String> seen = new ArrayList<>();
        // A local Binder receives each transaction, reads its arguments in the order the expected
        // records need, and records the code, the one-way flag and those arguments.
        Binder remote = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                data.enforceInterface(descriptor);
                String args;
                switch (code) {
                    case 3:
                        args = "" + data.readInt();
                        break;
                    case 9:
                        args = data.readString() + "," + data.readString();
                        break;
                    case 10:
                        // Records whether the binder read back is the same Binder object the
                        // supplier lambda returned.
                        args = (data.readStrongBinder() == error) + "," + data.readString();
                        break;
                    case 22:
                    case 24:
                        // Codes 22 and 24 both read an int and then a string. For code 24 the
                        // expected int is 1, ahead of the string that writeToParcel wrote.
                        args = data.readInt() + "," + data.readString();
                        break;
                    default:
                        args = "";
                }
                seen.add(code + (flags == IBinder.FLAG_ONEWAY ? " one-way " : " ") + args);
                return true;
            }
        };
        ll proxy = new ll(remote);
        proxy.s();
        proxy.z(7);
        proxy.v3("first", "second");
        proxy.N0(() -> error, "oops");
        // The arguments are given as a string and then an int, but the expected record "3,late"
        // needs the int first on the wire.
        proxy.a2("late", 3);
        proxy.A1(new q2.d2_2() {
            @Override
            public int describeContents() {
                return 0;
            }

            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeString("payload");
            }
        });
        // No record may appear for this call, since the expected list has exactly six entries.
        assertThrows(NullPointerException.class, () -> proxy.W2(1));

        // Every call must arrive one-way, and the call made with no arguments records nothing
        // after the flag.
        assertEquals(List.of("1 one-way ", "3 one-way 7", "9 one-way first,second", "10 one-way true,oops",
                "22 one-way 3,late", "24 one-way 1,payload"), seen);
    }

    @Test
    public void resultContractHandsBackTheIntentAndKeepsTheResult() {
        Intent intent = new Intent("pick");
        d_2 contract = new d_2();
        // The same intent object must come back, and a null first argument must throw
        // NullPointerException.
        assertSame(intent, contract.h(new i_2(), intent));
        assertThrows(NullPointerException.class, () -> contract.h(null, intent));

        // The result must hold the very intent passed in, along with the result code.
        a_2 result = (a_2) contract.o(intent, Activity.RESULT_OK);
        assertSame(intent, result.intent);
        assertEquals(Activity.RESULT_OK, result.resultCode);
    }
}
