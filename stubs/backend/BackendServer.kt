// Replacement for the app's backend (WabnApi under /api/), which can't be had here: a small HTTP
// server that keeps users, tokens and number pools in memory, loaded from stubs/backend.json. The
// phone network is a host that can't be had either: POST /sms {number, text} delivers an SMS to one
// of the pool's numbers, standing in for WhatsApp sending its code.
package backend

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.UUID

class BackendServer(port: Int = 0, private val clock: () -> Long = System::currentTimeMillis) {

    class Country(val code: String, val name: String, val phoneCode: Int, val highPrice: Int, val pool: MutableList<String>)
    class Number(val number: String, val country: Country, val takenAt: Long) {
        var status = WAITING
        var sms = ""
    }
    class User(val deviceId: String, val token: String) {
        val numbers = mutableListOf<Number>()
    }

    private val gson = Gson()
    private val data = BackendServer::class.java.getResourceAsStream("/backend.json")!!.reader().use {
        JsonParser.parseReader(it).asJsonObject
    }
    private val countries = data.getAsJsonArray("countries").map { it.asJsonObject }.associate {
        it["code"].asString to Country(
            it["code"].asString, it["name"].asString, it["phone_code"].asInt, it["high_price"].asInt,
            it.getAsJsonArray("pool").map { n -> n.asString }.toMutableList()
        )
    }
    private val users = mutableMapOf<String, User>()
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0).apply {
        createContext("/") { exchange -> synchronized(this@BackendServer) { handle(exchange) } }
    }

    val baseUrl get() = "http://127.0.0.1:${server.address.port}"

    fun start() = apply { server.start() }

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path.removePrefix("/api/").removePrefix("/")
        val body = exchange.requestBody.reader().readText().let {
            if (it.isBlank()) JsonObject() else JsonParser.parseString(it).asJsonObject
        }
        val answer: Any = when (path) {
            "auth/login" -> login(body)
            "auth/register" -> register(body)
            "sms" -> deliverSms(body)
            else -> {
                val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
                val user = users.values.firstOrNull { it.token == token }
                    ?: return respond(exchange, 401, mapOf("code" to 401, "status" to false))
                when (path) {
                    "get-home" -> mapOf("data_1" to data["popular"], "data_2" to data["regions"])
                    "countries" -> ok(countries.values.map {
                        mapOf("available" to it.pool.size, "code" to it.code, "flag" to "img_" + it.code.lowercase(),
                            "high_price" to it.highPrice, "name" to it.name, "phone_code" to it.phoneCode)
                    })
                    "get-extra" -> mapOf("code" to 200, "status" to true,
                        "data" to if (user.numbers.isEmpty()) 1 else 0,
                        "process" to if (user.numbers.any { expire(it).status == WAITING }) 1 else 0)
                    "number-add" -> addNumber(user, body)
                    "get-numbers" -> ok(user.numbers.map {
                        expire(it)
                        mapOf("banned" to 0, "country" to it.country.code, "country_phone_code" to it.country.phoneCode,
                            "name" to it.country.name, "number" to it.number, "sms" to it.sms, "success_status" to it.status)
                    })
                    "get-sms" -> getSms(user, body)
                    "error-sms" -> {
                        user.numbers.firstOrNull { it.number == body["number"]?.asString }?.status = UNSUCCESSFUL
                        mapOf("code" to 200, "status" to true)
                    }
                    else -> return respond(exchange, 404, mapOf("code" to 404, "status" to false))
                }
            }
        }
        respond(exchange, 200, answer)
    }

    private fun login(body: JsonObject): Map<String, Any> {
        val user = users[body["device_id"]?.asString] ?: return mapOf("code" to 201, "status" to false, "token" to "")
        return mapOf("code" to 200, "status" to true, "token" to user.token)
    }

    private fun register(body: JsonObject): Map<String, Any> {
        val deviceId = body["device_id"]?.asString ?: return mapOf("code" to 400, "status" to false, "token" to "")
        val user = User(deviceId, UUID.randomUUID().toString())
        users[deviceId] = user
        return mapOf("code" to 200, "status" to true, "token" to user.token)
    }

    private fun addNumber(user: User, body: JsonObject): Map<String, Any> {
        val country = countries[body["country"]?.asString] ?: return mapOf("code" to 301, "status" to false)
        if (user.numbers.any { expire(it).status == WAITING }) return mapOf("code" to 341, "status" to false)
        if (country.pool.isEmpty()) return mapOf("code" to 204, "status" to false)
        val number = Number(country.pool.removeAt(0), country, clock())
        user.numbers += number
        return mapOf("code" to 200, "status" to true, "number" to number.number,
            "country_phone_code" to country.phoneCode.toString(), "name" to country.name, "country" to country.code)
    }

    private fun getSms(user: User, body: JsonObject): Map<String, Any> {
        val number = user.numbers.firstOrNull { it.number == body["number"]?.asString }
            ?: return mapOf("code" to 404, "status" to false, "message" to "Unknown number", "sms" to "")
        return when (expire(number).status) {
            SUCCESSFUL -> mapOf("code" to 200, "status" to true, "message" to "SMS received", "sms" to number.sms)
            UNSUCCESSFUL -> mapOf("code" to 203, "status" to false, "message" to "No SMS was received", "sms" to "")
            else -> mapOf("code" to 202, "status" to true, "message" to "Waiting for the SMS", "sms" to "")
        }
    }

    private fun deliverSms(body: JsonObject): Map<String, Any> {
        val number = users.values.flatMap { it.numbers }.firstOrNull { it.number == body["number"]?.asString }
        if (number == null || expire(number).status != WAITING) return mapOf("code" to 404, "status" to false)
        number.sms = body["text"].asString
        number.status = SUCCESSFUL
        return mapOf("code" to 200, "status" to true)
    }

    /** A number still waiting 15 minutes after it was taken has failed. */
    private fun expire(number: Number) = number.apply {
        if (status == WAITING && clock() - takenAt > WAIT_MILLIS) status = UNSUCCESSFUL
    }

    private fun ok(data: Any) = mapOf("code" to 200, "status" to true, "data" to data)

    private fun respond(exchange: HttpExchange, status: Int, answer: Any) {
        val bytes = gson.toJson(answer).toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    companion object {
        const val UNSUCCESSFUL = 0
        const val SUCCESSFUL = 1
        const val WAITING = 2
        const val WAIT_MILLIS = 15 * 60 * 1000L

        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer(args.firstOrNull()?.toInt() ?: 8080).start()
            println("Backend replacement listening on ${server.baseUrl}/api/")
        }
    }
}
