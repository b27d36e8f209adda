/*
 * The fun stickers made from a prompt, as the sticker-generation server (its stand-in, the relay's
 * /stickers) gives them: fetchFunStickers is a suspend function in the Java continuation style
 * (FunStickersRepositoryContinuation); it asks on the network thread and resumes with the models.
 * Each sticker's image stays here by its id until the view model loads it.
 */
package com.syrinex.funstickers.data.repository;

import app.activity.BadRequestException;
import app.activity.ClientErrorException;
import app.activity.FunStickersRepositoryContinuation;
import app.activity.InvalidResponseException;
import app.activity.MessageSender;
import app.activity.ProtocolClient;
import app.activity.QuotaExceededException;
import app.activity.SearchRequestException;
import app.activity.ServerErrorException;

import com.syrinex.expressionstray.stickers.funstickers.viewmodels.FunStickerModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public class FunStickersRepository {
    private static final Pattern HTTP_CODE = Pattern.compile("HTTP (\\d+)");

    public final ProtocolClient client;
    /** Each fetched sticker's image (PNG bytes) by its id. */
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();

    public FunStickersRepository(ProtocolClient client) {
        this.client = client;
    }

    /** Suspends until the server answers; resumes with the List of FunStickerModel, or the failure. */
    public Object fetchFunStickers(String prompt, Continuation completion) {
        FunStickersRepositoryContinuation continuation;
        if (completion instanceof FunStickersRepositoryContinuation && (((FunStickersRepositoryContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            continuation = (FunStickersRepositoryContinuation) completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new FunStickersRepositoryContinuation(this, completion);
        }
        if (continuation.label == 0) {
            continuation.savedObject0 = prompt;
            continuation.label = 1;
            Continuation resumed = IntrinsicsKt.intercepted(continuation);
            MessageSender.NETWORK.execute(() -> {
                Object result;
                try {
                    result = parse(client.fetchFunStickers(prompt));
                } catch (Exception e) {
                    result = ResultKt.createFailure(e instanceof IOException ? toSearchError((IOException) e) : e);
                }
                resumed.resumeWith(result);
            });
            return IntrinsicsKt.getCOROUTINE_SUSPENDED();
        }
        ResultKt.throwOnFailure(continuation.result);
        return continuation.result;
    }

    private List<FunStickerModel> parse(List<String[]> lines) throws InvalidResponseException {
        List<FunStickerModel> models = new ArrayList<>();
        for (String[] line : lines) {
            if (line.length < 6 || !"sticker".equals(line[0])) {
                throw new InvalidResponseException(200);
            }
            images.put(line[1], Base64.getDecoder().decode(line[5]));
            models.add(new FunStickerModel(line[1], line[2], Long.parseLong(line[3]), Long.parseLong(line[4])));
        }
        return models;
    }

    /** The server's refusal by its HTTP code: 400 bad request, 429 quota, other 4xx client, 5xx server. */
    private static Exception toSearchError(IOException e) {
        Matcher matcher = HTTP_CODE.matcher(String.valueOf(e.getMessage()));
        if (!matcher.find()) {
            return new SearchRequestException(null, e);
        }
        int code = Integer.parseInt(matcher.group(1));
        if (code == 400) {
            return new BadRequestException(code);
        } else if (code == 429) {
            return new QuotaExceededException(code);
        }
        return code < 500 ? new ClientErrorException(code) : new ServerErrorException(code);
    }
}
