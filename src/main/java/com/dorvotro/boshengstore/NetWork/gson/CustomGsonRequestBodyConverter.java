package com.dorvotro.boshengstore.NetWork.gson;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.Charset;

import unnamed.MO;
import unnamed.QM;
import unnamed.Qj;
import unnamed.aN;
import unnamed.dQ;
import unnamed.hk;
import unnamed.mm;

public final class CustomGsonRequestBodyConverter<T> implements dQ<T, aN> {

    public static final QM MEDIA_TYPE = QM.b("application/json; charset=UTF-8");
    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public final Qj gson;
    public final hk<T> adapter;

    public CustomGsonRequestBodyConverter(Qj gson, hk<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public aN convert(T value) throws IOException {
        MO buffer = new MO();
        // Bytes are written as UTF-8 to match the charset in MEDIA_TYPE.
        Writer writer = new OutputStreamWriter(buffer.c(), UTF_8);
        mm jsonWriter = gson.a(writer);
        adapter.a(jsonWriter, value);
        // Keep this close ahead of buffer.d(): the OutputStreamWriter may still hold encoded
        // characters until it is flushed.
        jsonWriter.close();
        return aN.a(MEDIA_TYPE, buffer.d());

    }
}
